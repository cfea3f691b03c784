package unnamed;

class SelectAction extends ActionRunner {
    final ActionPanelBase owner;

    SelectAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Makes the selected item the session's selection. */
    @Override
    public void run() {
        owner.owner.select(owner.getSingleBranch());
        owner.owner.updateDisplay();
    }
}
