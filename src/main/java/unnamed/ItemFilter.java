package unnamed;

/** Chooses the items that a tab of the item overview lists. */
interface ItemFilter {
    boolean isValid(Item2 item);
}
