package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * The SettingToggleAction class is used to handle toggling
 * and updating a user-defined preference setting in response to a UI event.
 * The class can both persist a checkbox selection state,
 * and reflect the current selection state in the associated editor and menu.
 */

class SettingToggleAction extends ActionRunner {
    final ItemMenuBuilder owner;
    
    

    SettingToggleAction(ItemMenuBuilder builder) {
        this.owner = builder;
    }

    // Method to handle the action event and update settings
    @Override
    public void onAction(ActionEvent event) {
        boolean settingValue;

        // Check whether the action was triggered by an ActionEvent
        if (event != null)
        {
            // Retrieve the selection state from the event source
            settingValue = ((JCheckBoxMenuItem) event.getSource()).isSelected();

            // Store the new setting value in preferences
            this.owner.settings.getSettings().setProperty(Strings.get(""), settingValue);
        }
        else {
            // Retrieve the stored setting value from preferences
            settingValue = this.owner.settings.getSettings().getBoolean(Strings.get(""));

            // Update the GUI to reflect the retrieved setting value
            this.owner.owner3.views.menus.setComponentSelected(Strings.get(""), settingValue);
        }

        // Reflect the setting value in the editor's UI state
        this.owner.owner3.views.inputPanel.setDocked(settingValue);
    }
}
