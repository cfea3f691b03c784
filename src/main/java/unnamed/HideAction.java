/*
 * For each item that owns one of the panel's components, closes and discards every chat window the
 * owner's factory keeps for it.
 */
package unnamed;

class HideAction extends ActionRunner {
    final ActionPanelBase owner;

    HideAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Closes the windows of the selected items. */
    @Override
    public void run() {
        for (Item2 item : SessionBinding.toOwners(owner.getComponents())) {
            // Each entry is cast, so every window the factory lists must be a SessionWindow.
            for (ChatSession2 window : owner.owner.getFactory().entriesFor(item)) {
                ((SessionWindow) window).closeAndDiscard();
            }
        }
    }
}
