/*
 * On each click, flips the visibility of the panel's content and chooses one of two toggle icons
 * from the new state. It then revalidates and repaints the parent so the surrounding layout makes
 * room or closes the gap.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ExpandToggleListener extends MouseAdapter
{
  final CollapsiblePanel panel;

  ExpandToggleListener( CollapsiblePanel p )
  {
    panel = p;
  }

  @Override
  public void mouseClicked( MouseEvent e )
  {
    panel.content.setVisible(
      !panel.content.isVisible() );
    
    panel.toggleLabel.setIcon(
      IconLoader.loadIcon(
        panel.content.isVisible() ?
        akx.aR( "" ) :
        akx.aR( "" ) ) );
    
    ComponentUtils.validateAndRepaint( panel.getParent() );
  }
}
