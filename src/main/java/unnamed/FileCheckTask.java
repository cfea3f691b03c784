package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class FileCheckTask extends ActionRunner {
    final ActionSet owner;

    FileCheckTask(ActionSet owner) {
        this.owner = owner;
    }

    /** Keeps the state of the check item as a setting. */
    @Override
    public void onAction(ActionEvent event) {
        JCheckBoxMenuItem checkBoxMenuItem = (JCheckBoxMenuItem) event.getSource();
        owner.host.getSettings().setProperty(Strings.get(""), checkBoxMenuItem.isSelected());
    }
}
