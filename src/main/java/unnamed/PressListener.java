/*
 * A press that the platform treats as a popup trigger calls MemoryUtil.empty; any other press
 * calls MemoryUtil.collectGarbage.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressListener extends MouseAdapter
{
  final ProgressStatusPanel host;

  PressListener( ProgressStatusPanel p )
  {
    host = p;
  }

  @Override
  public void mousePressed( MouseEvent e )
  {
    if( ComponentUtils.isPopupTrigger( e ) )
    {
      MemoryUtil.empty();
    }
    else
    {
      MemoryUtil.collectGarbage();
    }
  }
}
