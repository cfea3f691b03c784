/*
 * Lists the font family names installed in the local graphics environment, minus a fixed set of
 * excluded family names.
 */
package unnamed;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontFamilies {
    private static final String[] excludedFamilies = { Strings.text(""),
            Strings.text("") };

    public static String[] getFontFamilyNames() {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        // Copied into an ArrayList because the fixed-size list from Arrays.asList does not support
        // removeAll; removeAll drops every occurrence of each excluded name.
        List families = new ArrayList(Arrays.asList(ge.getAvailableFontFamilyNames()));
        families.removeAll(Arrays.asList(excludedFamilies));
        return (String[]) families.toArray(new String[families.size()]);
    }
}
