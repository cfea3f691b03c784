/*
 * For each item that owns one of the panel's components, removes it from every group it belongs
 * to, then updates the owner's display.
 */
package unnamed;

class RemoveAction extends ActionRunner {
    final ActionPanelBase owner;

    RemoveAction(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Takes the selected items out of their groups. */
    @Override
    public void run() {
        for (Item2 item : SessionBinding.toOwners(owner.getComponents())) {
            for (ItemGroup group : item.getGroups()) {
                group.removeItem(item);
            }
        }
        owner.owner.updateDisplay();
    }
}
