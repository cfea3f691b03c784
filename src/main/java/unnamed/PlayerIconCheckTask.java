package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class PlayerIconCheckTask extends ActionRunner {
    final ActionSet owner;

    PlayerIconCheckTask(ActionSet owner) {
        this.owner = owner;
    }

    /** Keeps the state of the check item as a setting. */
    @Override
    public void onAction(ActionEvent event) {
        JCheckBoxMenuItem checkBoxMenuItem = (JCheckBoxMenuItem) event.getSource();
        owner.host.getSettings().setProperty(Strings.get(""), checkBoxMenuItem.isSelected());
    }
}
