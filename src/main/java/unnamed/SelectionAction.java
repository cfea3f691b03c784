package unnamed;

class SelectionAction extends ActionRunner {
    final ActionSet owner;

    SelectionAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Clears the selection of the session. */
    @Override
    public void run() {
        owner.host.select(null);
        owner.host.updateDisplay();
    }
}
