package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class RowListener extends ActionRunner {
    final ActionSet owner;

    RowListener(ActionSet owner) {
        this.owner = owner;
    }

    /** Keeps the state of the check item as a setting and shows the tree again. */
    @Override
    public void onAction(ActionEvent event) {
        JCheckBoxMenuItem checkBoxMenuItem = (JCheckBoxMenuItem) event.getSource();
        owner.host.getSettings().setProperty(Strings.get(""), checkBoxMenuItem.isSelected());
        owner.host.updateDisplay();
    }
}
