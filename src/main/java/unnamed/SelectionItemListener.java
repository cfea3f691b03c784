package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SelectionItemListener implements ItemListener {
  final SettingsPanel2 owner;

  SelectionItemListener(SettingsPanel2 sourcePanel3) {
    owner = sourcePanel3;
  }

  public void itemStateChanged(ItemEvent e) {
    if (e.getStateChange() == ItemEvent.SELECTED) {
      // We don't want to change the config when we are simply showing the existing value.
      if (!owner.updating) {
        owner.getSettings().sourceChoice = owner.sourceCombo.getChoice();
        if (owner.sourceCombo.isSelected()) {
          SoundPlayer.play(owner.sourceCombo.getChoice());
        }
      }
    }
  }
}
