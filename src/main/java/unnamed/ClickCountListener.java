/*
 * Each click on the panel advances its mode counter by one and asks it to redraw its progress.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickCountListener extends MouseAdapter
{
  final ProgressStatusPanel host;

  ClickCountListener( ProgressStatusPanel p )
  {
    host = p;
  }

  @Override
  public void mouseClicked( MouseEvent e )
  {
    host.mode++;

    host.updateProgress();
  }
}
