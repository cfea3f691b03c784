package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards all mouse clicks to the main panel.
 *
 */
class ClickForwarder extends MouseAdapter {
  final TreeBrowserPanel owner;


  ClickForwarder(TreeBrowserPanel owner) {
    this.owner = owner;
  }


  public void mouseClicked(MouseEvent e) {
    owner.handleMouse(e);
  }
}
