/*
 * Item filter accepting exactly the items whose isActive returns true.
 */
package unnamed;

class StateCondition implements ItemFilter {
    final SelectionTabPanel owner;

    StateCondition(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public boolean isValid(Item2 item) {
        return item.isActive();
    }
}
