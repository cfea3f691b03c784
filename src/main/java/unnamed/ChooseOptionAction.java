package unnamed;

import java.awt.event.ActionEvent;

class ChooseOptionAction extends ActionRunner {
    final ActionSet owner;

    ChooseOptionAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Keeps the label of the chosen item as a setting. */
    @Override
    public void onAction(ActionEvent event) {
        MenuEntry2 item = (MenuEntry2) event.getSource();
        owner.host.getSettings().setProperty(Strings.get(""), item.getLabel());
    }
}
