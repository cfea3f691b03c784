package unnamed;

import java.awt.event.ActionEvent;

class RowStateListener extends ActionRunner {
    final ActionSet owner;

    RowStateListener(ActionSet owner) {
        this.owner = owner;
    }

    /** Keeps the label of the chosen item as a setting and shows the tree again. */
    @Override
    public void onAction(ActionEvent event) {
        MenuEntry2 item = (MenuEntry2) event.getSource();
        owner.host.getSettings().setProperty(Strings.get(""), item.getLabel());
        owner.host.updateDisplay();
    }
}
