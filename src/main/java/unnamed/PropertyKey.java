package unnamed;

/** The kinds of style properties an item has; the name prefixes the property keys. */
public enum PropertyKey {
    TEXT, VALUE, ROOT, TIMESTAMP;

    /** The key of the given name, ignoring case, or null. */
    public static PropertyKey forName(String name) {
        PropertyKey[] keys = values();
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].name().equalsIgnoreCase(name)) {
                return keys[i];
            }
        }
        return null;
    }
}
