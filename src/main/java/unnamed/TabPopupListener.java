/*
 * Shows a tab's own popup menu when a click lands on a tab and counts as a popup trigger; a click
 * outside every tab gives index -1 and is ignored.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TabPopupListener extends MouseAdapter {
  final TabContainer owner;

  TabPopupListener(TabContainer container) {
    this.owner = container;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    int index = owner.tabbedPane.indexAtLocation(e.getX(), e.getY());
    if (index != -1 && ComponentUtils.isPopupTrigger(e)) {
      PopupUtil.show(owner.getTab(index).getPopupMenu(), e);
    }
    if (e.getButton() == MouseEvent.NOBUTTON) {
    }
  }
}
