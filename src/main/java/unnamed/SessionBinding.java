package unnamed;

/** Something of a session that stands for one item, such as the item's node in the tree. */
public interface SessionBinding {

    Item2 getOwner();

    /** The items of the bindings, in their order; null for null. */
    static Item2[] toOwners(SessionBinding[] bindings) {
        if (bindings == null) {
            return null;
        }
        Item2[] owners = new Item2[bindings.length];
        for (int i = 0; i < bindings.length; i++) {
            owners[i] = bindings[i].getOwner();
        }
        return owners;
    }
}
