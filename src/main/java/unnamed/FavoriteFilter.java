package unnamed;

/** The favourite items: those listed (LISTED), as the tree's filter shows them. */
class FavoriteFilter implements ItemFilter {
    final SelectionTabPanel owner;

    FavoriteFilter(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public boolean isValid(Item2 item) {
        return item.hasFlag(ImageFlag.LISTED);
    }
}
