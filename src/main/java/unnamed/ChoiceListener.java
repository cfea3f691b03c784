package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** The editor choice: the command field applies to the choice every system has (the one chosen first). */
class ChoiceListener implements ItemListener {
    final SettingsPanel5 owner;

    ChoiceListener(SettingsPanel5 owner) {
        this.owner = owner;
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED && owner.valueField != null) // not while the page is built
            owner.valueField.setEnabled(owner.choice.getSelectedIndex() == (Platform.isWindows() ? 1 : 0));
    }
}
