/*
 * Copies the linuxOption check box state into the settings' linuxOptionSelected flag on each
 * change event the box sends.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SecondFlagListener implements ChangeListener {
  final SettingsPanel2 owner;

  SecondFlagListener(SettingsPanel2 sourcePanel3) {
    owner = sourcePanel3;
  }

  public void stateChanged(ChangeEvent e) {
    owner.getSettings().linuxOptionSelected = owner.linuxOption.isSelected();
  }
}
