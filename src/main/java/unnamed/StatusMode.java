package unnamed;

/** What the status tells besides its line: MEDIA adds the played track. */
public enum StatusMode {
    MEDIA;

    /** The mode of that name (any case), or null. */
    public static StatusMode fromName(String name) {
        for (StatusMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return null;
    }
}
