package unnamed;

/** Kinds of item notice; each name keys its text flags and report node. */
public enum Category2 {
    ADDED, REMOVED, SELECTED, RESULT, JOINED, LEFT, CHANGED, UPDATED,
    DISPLAY_NAME, NAME, STATUS, PROPERTY, RECEIVED, COMPLETED;

    public String getName() {
        return name().toLowerCase();
    }

    public static Category2[] getAll() {
        return values();
    }
}
