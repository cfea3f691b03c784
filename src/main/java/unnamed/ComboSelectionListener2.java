package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** Keeps the text of the index left and shows the text of the index chosen. */
class ComboSelectionListener2 implements ItemListener {
    final TextPerIndexSettingsPanel owner;

    ComboSelectionListener2(TextPerIndexSettingsPanel owner) {
        this.owner = owner;
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            owner.saveCurrentText();
            owner.loadCurrentText();
            owner.currentIndex = owner.comboBox.getSelectedIndex();
        }
    }
}
