/*
 * On each action event, asks the owning menu builder to sync a check box from the event against
 * the feature toggle held in the settings' controls.
 */
package unnamed;

import java.awt.event.ActionEvent;

class DispatchActionListener extends ActionRunner {
    
    final ItemMenuBuilder owner;

    
    DispatchActionListener(ItemMenuBuilder builder) {
        this.owner = builder;
    }

    @Override
    public void onAction(ActionEvent event) {
        this.owner.syncCheckBox(event, Strings.get(""), Strings.get(""), this.owner.settings.getControls().featureToggle);
    }
}
