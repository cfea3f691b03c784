/*
 * Copies the filterField check box state into the settings' filterFieldSelected flag on each
 * change event the box sends.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class FourthFlagListener implements ChangeListener {
  final SettingsPanel2 owner;

  FourthFlagListener(SettingsPanel2 sourcePanel3) {
    owner = sourcePanel3;
  }

  public void stateChanged(ChangeEvent e) {
    owner.getSettings().filterFieldSelected = owner.filterField.isSelected();
  }
}
