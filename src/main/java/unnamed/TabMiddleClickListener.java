package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// When the middle button is clicked on a tab, close it.
class TabMiddleClickListener extends MouseAdapter {
  final TabContainer owner;

  TabMiddleClickListener(TabContainer container) {
    this.owner = container;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    if (e.getButton() == MouseEvent.BUTTON2) {
      int index = owner.tabbedPane.indexAtLocation(e.getX(), e.getY());
      if (index != -1) {
        owner.closeTab(owner.getTab(index));
      }
    }
  }
}
