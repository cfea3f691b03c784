package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds text flag entries keyed by category name.
 */
public class TextFlagSettings extends ConfigStore2 {
    /**
     * The map containing the entries.
     */
    private Map map;

    private boolean enabled = false;

    /**
     * Checks whether an entry exists for a certain category.
     *
     * @param category the category to check.
     * @return <code>true</code> if an entry exists for the category; <code>false</code> otherwise.
     */
    public boolean hasEntry(String category) {
        return map != null && map.containsKey(category);
    }

    /**
     * Checks whether an entry exists for a certain category.
     *
     * @param category the category to check.
     * @return <code>true</code> if an entry exists for the category; <code>false</code> otherwise.
     */
    public boolean hasEntry(Category2 category) {
        return hasEntry(category.getName());
    }

    /**
     * Returns the text flag entry for the given category.
     *
     * @param category the category to get the text flag entry for.
     * @return the text flag entry.
     */
    public TextFlags getEntry(Category2 category) {
        return getOrCreate(category.getName());
    }

    /**
     * Returns the text flag entry for the given category, creating it if needed.
     *
     * @param category the category to get the text flag entry for.
     * @return the text flag entry.
     */
    public TextFlags getOrCreate(String category) {
        if (map == null) {
            map = new HashMap();
        }
        if (!map.containsKey(category)) {
            map.put(category, new TextFlags());
        }
        return (TextFlags) map.get(category);
    }

    /**
     * Sets whether these settings are enabled.
     *
     * @param enabled whether these settings are enabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Checks whether these settings are enabled.
     *
     * @return <code>true</code> if enabled; <code>false</code> otherwise.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Disposes this setting object.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (map != null) {
            map.clear();
            map = null;
        }
    }
}
