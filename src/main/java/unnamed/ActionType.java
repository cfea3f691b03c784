package unnamed;

/** Mode of an item or of the user's status; parsed from settings and protocol lines by name. */
public enum ActionType {
    PRIMARY, SECONDARY, TERTIARY, QUATERNARY, QUINARY, SENARY,
    DEFAULT, ALTERNATE, EXTRA, SECONDARY_ALT, BASE, BASE_ALT,
    HIDDEN_FLAG, RESTRICTED, ROOT, none;

    public static final ActionType[] all = values();
    public static final ActionType[] ALL = all;

    public String getLabel() {
        String s = name().toLowerCase().replace('_', ' ');
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /** The type named by text (name or label, any case); none if it names no type. */
    public static ActionType parse(String text) {
        ActionType type = fromLabel(text);
        return type == null ? none : type;
    }

    /** The type whose label or name is text, or null. */
    public static ActionType fromLabel(String text) {
        if (text == null)
            return null;
        for (ActionType type : all)
            if (type.getLabel().equalsIgnoreCase(text.trim()) || type.name().equalsIgnoreCase(text.trim()))
                return type;
        return null;
    }
}
