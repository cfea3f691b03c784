package unnamed;

import java.util.Arrays;
import java.util.List;

/** Flags of an item; each has a settings key and a weight bit. */
public enum Attribute {
    PRIMARY_A, PRIMARY_B, SECONDARY, TERTIARY_A, TERTIARY_B,
    PRIMARY, TERTIARY, CONTACT_LIST, BLOCK_LIST, ENABLED, DISABLED, FLAG, SELECTABLE;

    public String getKey() {
        return name().toLowerCase();
    }

    public int getWeight() {
        return 1 << ordinal();
    }

    /** Whether this flag's bit is set in the weighted total. */
    public boolean isSet(int weights) {
        return (weights & getWeight()) != 0;
    }

    public static List<Attribute> all() {
        return Arrays.asList(values());
    }
}
