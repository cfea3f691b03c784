package unnamed;

class ShowItemsAction extends ActionRunner {
    final ActionSet owner;

    ShowItemsAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Shows the items that are not on the contact list too. */
    @Override
    public void run() {
        owner.host.getSettings().setProperty(Strings.get(""), true);
        owner.host.updateDisplay();
    }
}
