/*
 * An action-panel action that asks the panel's owner to update its display.
 */
package unnamed;

class RefreshItemAction extends ActionRunner {
    final ActionPanelBase owner;

    RefreshItemAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Shows the session again. */
    @Override
    public void run() {
        owner.owner.updateDisplay();
    }
}
