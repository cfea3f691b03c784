package unnamed;

class ShowAction extends ActionRunner {
    final ActionPanelBase owner;

    ShowAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Opens the window of the selected item. */
    @Override
    public void run() {
        Item2 item = owner.getSingleBranch();
        if (item != null) {
            owner.owner.execute(item);
        }
    }
}
