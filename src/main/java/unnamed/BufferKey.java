package unnamed;

import java.util.Arrays;
import java.util.List;

/** Client capabilities of a peer; each id is a bit of its capability number, later levels higher. */
public enum BufferKey {
    DEFAULT, PREFERRED, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9;

    public long getId() {
        return 1L << ordinal();
    }

    public String getLabel() {
        return name().toLowerCase();
    }

    /** Whether the capability is listed among a peer's features. */
    public boolean isVisible() {
        return this != DEFAULT;
    }

    public static List<BufferKey> all() {
        return Arrays.asList(values());
    }
}
