package unnamed;

/** The kinds of style properties an item has; the name prefixes the property keys. */
public enum PropertyKey {
    TEXT, VALUE, ROOT, TIMESTAMP, LABEL, SCHEME_1, SCHEME_2, SCHEME_3,
    LOCALIZED_TEXT, DESCRIPTION, MESSAGE, TITLE, TOOLTIP, FILE_NAME, HELP_TEXT;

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

    /** The kind's name as the user reads it. */
    public String getString() {
        return Messages2.getText(name());
    }
}
