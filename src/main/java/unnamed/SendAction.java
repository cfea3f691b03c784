/*
 * Opens and starts a chat session with the panel's single selected item, only when there is such
 * an item and the owner is connected.
 */
package unnamed;

class SendAction extends ActionRunner {
    final ActionPanelBase owner;

    SendAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Starts a chat session with the selected item. */
    @Override
    public void run() {
        Item2 item = owner.getSingleBranch();
        if (item != null && owner.owner.isConnected()) {
            ChatSession session = new ChatSession(owner.owner, item, item.getId());
            session.open();
            session.startSession();
        }
    }
}
