/*
 * hasFocus starts false and is reset on each focus loss, so only the first gained-focus event
 * after a loss notifies the container, and only when a tab is selected.
 */
package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

// Refreshes the selected tab when the window regains focus.
class WindowFocusRefresher implements WindowFocusListener {
  private boolean hasFocus;

  final TabContainer owner;

  WindowFocusRefresher(TabContainer container) {
    owner = container;
    hasFocus = false;
  }

  public void windowGainedFocus(WindowEvent we) {
    if (!hasFocus) {
      hasFocus = true;
      MenuHost tab = owner.getSelectedTab2();
      if (tab != null) {
        owner.notifyTabSelected(tab);
      }
    }
  }

  public void windowLostFocus(WindowEvent we) {
    hasFocus = false;
  }
}
