/*
 * Describes a host by location, name, protocol and an optional label suffix, and maps each
 * ActionType to at most one ImageSource. getItem falls back along a fixed chain of types when the
 * requested type has no image.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HostEntry {
    private String name;
    private String protocol;
    private String labelSuffix;
    private String location;
    private Map items = new HashMap();

    public HostEntry(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        // An unset name prints as "null" inside the brackets.
        return Strings.get("") + this.name + "]";
    }

    public boolean isName(String other) {
        return StringUtils.equalsNullSafe(this.name, other);
    }

    public String getLocation() {
        return this.location;
    }

    public String getLabel() {
        // With a suffix the message gets two arguments, name and suffix. Without one it gets only
        // the name.
        return this.labelSuffix != null ? Messages2.format(Strings.get(""), this.name, this.labelSuffix) : Messages2.format(Strings.get(""), this.name);
    }

    public boolean hasProtocol(String other) {
        return StringUtils.equalsNullSafe(this.protocol, other);
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setLabelSuffix(String labelSuffix) {
        this.labelSuffix = labelSuffix;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addItem(ActionType type, String path, int width, int height) {
        // HashMap.put replaces any earlier image for the same type, so the last call per type
        // wins.
        this.items.put(type, new ImageSource(this, type, path, width, height));
    }

    public boolean containsItem(ActionType type) {
        return this.items.containsKey(type);
    }

    // Missing types fall back to a related registered type
    public ImageSource getItem(ActionType type) {
        // Example: with only DEFAULT registered, SECONDARY_ALT goes to SECONDARY, which is missing
        // and goes to DEFAULT, and DEFAULT's image is returned. If DEFAULT is missing too, the
        // chain ends there with null. BASE_ALT with no BASE, and any type outside these lists,
        // return null.
        if (!this.containsItem(type)) {
            if (type == ActionType.ALTERNATE || type == ActionType.EXTRA || type == ActionType.SECONDARY) {
                return this.getItem(ActionType.DEFAULT);
            }

            if (type == ActionType.SECONDARY_ALT) {
                return this.getItem(ActionType.SECONDARY);
            }

            if (type == ActionType.BASE_ALT) {
                return this.getItem(ActionType.BASE);
            }
        }

        return (ImageSource)this.items.get(type);
    }
}
