package unnamed;

/** The items known from the last session (restored from the cache, which marks them ALPHA). */
class RecentFilter implements ItemFilter {
    final SelectionTabPanel owner;

    RecentFilter(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public boolean isValid(Item2 item) {
        return item.hasFlag(ImageFlag.ALPHA);
    }
}
