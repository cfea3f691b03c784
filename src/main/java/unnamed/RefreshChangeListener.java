/*
 * Each change event asks the container for its selected tab and passes it to notifyTabSelected;
 * when no tab is selected nothing is sent.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// Notifies the container when the selected tab changes.
class RefreshChangeListener implements ChangeListener {
  final TabContainer owner;

  RefreshChangeListener(TabContainer container) {
    owner = container;
  }

  public void stateChanged(ChangeEvent e) {
    MenuHost tab = owner.getSelectedTab2();
    if (tab != null) {
      owner.notifyTabSelected(tab);
    }
  }
}
