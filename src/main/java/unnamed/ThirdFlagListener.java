/*
 * Copies the linuxConfigOption check box state into the settings' linuxConfigOptionSelected flag
 * on each change event the box sends.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ThirdFlagListener implements ChangeListener {
  final SettingsPanel2 owner;

  ThirdFlagListener(SettingsPanel2 sourcePanel3) {
    owner = sourcePanel3;
  }

  public void stateChanged(ChangeEvent e) {
    owner.getSettings().linuxConfigOptionSelected = owner.linuxConfigOption.isSelected();
  }
}
