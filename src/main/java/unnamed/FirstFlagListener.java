/*
 * Copies the configOption check box state into the settings' configOptionSelected flag on each
 * change event the box sends.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class FirstFlagListener implements ChangeListener {
  final SettingsPanel2 owner;

  FirstFlagListener(SettingsPanel2 sourcePanel3) {
    owner = sourcePanel3;
  }

  public void stateChanged(ChangeEvent e) {
    owner.getSettings().configOptionSelected = owner.configOption.isSelected();
  }
}
