package unnamed;

class ShowDetailsAction extends ActionRunner {
    final ActionSet owner;

    ShowDetailsAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Opens the window of the selected item. */
    @Override
    public void run() {
        if (owner.host.hasSelection()) {
            owner.host.execute(owner.host.getSelection());
        }
    }
}
