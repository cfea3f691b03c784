package unnamed;

class HideItemsAction extends ActionRunner {
    final ActionSet owner;

    HideItemsAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Hides the items that are not on the contact list. */
    @Override
    public void run() {
        owner.host.getSettings().setProperty(Strings.get(""), false);
        owner.host.updateDisplay();
    }
}
