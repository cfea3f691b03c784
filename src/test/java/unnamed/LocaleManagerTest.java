/*
 * Checks that registering locale files adds their locales, and that switching locale loads that
 * locale's bundle and notifies listeners once per switch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocaleManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void switchingLocaleLoadsItsBundleAndTellsListeners() throws Exception {
        File root = tmp.newFile("en.properties");
        FileUtil.writeString(root, "greeting=Hello\n");
        File italian = tmp.newFile("it.properties");
        FileUtil.writeString(italian, "greeting=Ciao\n");
        // Each file is registered separately, and Italian then appears among the available
        // locales.
        LocaleManager.registerLocaleFile(root);
        LocaleManager.registerLocaleFile(italian);
        assertTrue(Arrays.asList(LocaleManager.getAvailableLocales()).contains(Locale.ITALIAN));
        // A one-element array lets the lambda increment the count.
        final int[] refreshed = { 0 };
        LocaleManager.addListener(() -> refreshed[0]++);
        Locale before = Locale.getDefault();
        try {
            LocaleManager.setLocale(Locale.ITALIAN);
            assertEquals("Ciao", LocaleManager.getCurrentBundle().getString("greeting"));
            assertEquals(1, refreshed[0]);
        } finally {
            // Switching back to the root bundle and restoring the JVM default locale keeps the
            // change from reaching other tests.
            LocaleManager.setLocale(LocaleBundle.ROOT);
            Locale.setDefault(before);
        }
        // The reset in finally is a second switch, so the count is 2.
        assertEquals(2, refreshed[0]);
    }
}
