/*
 * Item filter that accepts an item only when it carries the ImageFlag.TAGGED flag.
 */
package unnamed;

class FlagCondition implements ItemFilter {
    final SelectionTabPanel owner;

    FlagCondition(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public boolean isValid(Item2 item) {
        return item.hasFlag(ImageFlag.TAGGED);
    }
}
