/*
 * Orders ResourceLocations by key: a key of a single space sorts first, then longer keys come
 * before shorter ones.
 */
package unnamed;

import java.util.Comparator;

public class KeyComparator implements Comparator {
    public int compareKeys(ResourceLocation first, ResourceLocation second) {
        try {
            if (first.getKey().equals(" ") || first.getKey().length() > second.getKey().length()) {
                // Example: "ab" against "c" returns the minimum int, so "ab" sorts first.
                return -2147483648;
            }
            if (second.getKey().equals(" ") || first.getKey().length() < second.getKey().length()) {
                return 2147483647;
            }
            if (first.getKey().length() != second.getKey().length()) {
                return 0;
            }
            return first.getKey().compareTo(second.getKey());
        }
        catch (Exception ex) {
            System.err.println(Strings.text(""));
            System.err.println(Strings.text("") + first);
            System.err.println(Strings.text("") + second);
            ex.printStackTrace();
            return 0;
        }
    }

    public int compare(Object o1, Object o2) {
        return compareKeys((ResourceLocation) o1, (ResourceLocation) o2);
    }
}
