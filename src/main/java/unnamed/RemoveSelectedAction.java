/*
 * Works on the host's current selection: once the item has left each of its groups, the selection
 * is cleared and the display updated. With nothing selected, it does nothing.
 */
package unnamed;

class RemoveSelectedAction extends ActionRunner {
    final ActionSet owner;

    RemoveSelectedAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Takes the selected item out of its groups. */
    @Override
    public void run() {
        Item2 item = owner.host.getSelection();
        if (item != null) {
            for (ItemGroup group : item.getGroups()) {
                group.removeItem(item);
            }
            owner.host.select(null);
            owner.host.updateDisplay();
        }
    }
}
