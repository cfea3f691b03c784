/*
 * Copies the sourceCombo selection state into the settings' sourceSelected flag whenever the combo
 * reports a change.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class RxFlagListener implements ChangeListener {
  final SettingsPanel2 owner;

  RxFlagListener(SettingsPanel2 sourcePanel3) {
    owner = sourcePanel3;
  }

  public void stateChanged(ChangeEvent e) {
    owner.getSettings().sourceSelected = owner.sourceCombo.isSelected();
  }
}
