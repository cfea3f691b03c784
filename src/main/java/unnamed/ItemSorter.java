/*
 * Orders Item2 values: a setting can push hidden items after visible ones, then items compare by a
 * sort key chosen by mode, falling back to their keys.
 */
package unnamed;

public class ItemSorter {

    public static int compare(ClientContext context, Item2 item1, Item2 item2) {
        // When this setting is on, a hidden/visible pair is decided at once by extreme values,
        // before any key is compared.
        if (context.getSettings().getBoolean(Strings.decode(""))) {
            if (item1.isHidden() && !item2.isHidden()) {
                return Integer.MAX_VALUE;
            }
            if (!item1.isHidden() && item2.isHidden()) {
                return Integer.MIN_VALUE;
            }
        }
        int result = 0;
        if (result == 0) {
            result = ObjectComparator.INSTANCE.compare(sortKey(context, item1), sortKey(context, item2));
        }
        if (result == 0) {
            result = ObjectComparator.INSTANCE.compare(item1.getKey(), item2.getKey());
        }
        return result;
    }

    /**
     * Picks the string used for ordering from the SortSettings mode, with display name as the
     * fallback; a null context prints a stack trace and yields "".
     */
    public static String sortKey(ClientContext context, Item2 item) {
        if (context == null) {
            new RuntimeException(Strings.decode("") + item).printStackTrace();
            return "";
        }
        switch (SortSettings.getSortMode(context)) {
            case BY_KEY: return item.getKey();
            case BY_DISPLAY_NAME: return item.getDisplayName();
            case BY_ALIAS: return item.getAlias();
            case BY_NUMBER: return String.valueOf(item.getNumber());
            default: return item.getDisplayName();
        }
    }
}
