package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Cancels the wizard when its window is closed. */
class CancelOnCloseListener extends WindowAdapter {
  final SessionPanel owner;

  CancelOnCloseListener(SessionPanel owner) {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent e) {
    owner.getSession().cancel();
  }
}
