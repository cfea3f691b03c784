package unnamed;

class CloseItemAction extends ActionRunner {
    final ActionPanelBase owner;

    CloseItemAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Closes the windows of the selected items, dropping their file transfers. */
    @Override
    public void run() {
        for (Item2 item : SessionBinding.toOwners(owner.getComponents())) {
            for (ChatSession2 window : owner.owner.getFactory().entriesFor(item)) {
                ((SessionWindow) window).cancelAndClose();
            }
        }
    }
}
