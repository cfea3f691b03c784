package unnamed;

class TimedItemFilter implements ItemFilter {
    final SelectionTabPanel owner;

    TimedItemFilter(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public boolean isValid(Item2 item) {
        // valid while the stored time still lies in the future
        return item.containsProperty(Strings.decode("")) && System.currentTimeMillis() < item.getLong(Strings.decode(""));
    }
}
