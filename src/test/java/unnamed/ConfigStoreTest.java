/*
 * Checks ConfigStore's static settings. Keys are found regardless of case, typed getters fall back
 * to defaults, and an empty value removes a key. Every facade shares one store. saveConfig writes
 * XML to the configured file, and loadConfig sets defaults when that file is absent. The two file
 * tests point the config location into a temporary folder and put the old path back once they are
 * done.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void settingsAreReadBackTyped() {
        ConfigStore.setProperty("Test.Flag", true);
        assertTrue(ConfigStore.getBoolean("test.flag"));
        // A missing key reads as false from getBoolean and as -1 from getInt. The overloads that
        // take a default return that default instead.
        assertFalse(ConfigStore.getBoolean("test.missing"));
        assertTrue(ConfigStore.getBoolean("test.missing", true));
        ConfigStore.setIntProperty("test.volume", 80);
        assertEquals(80, ConfigStore.getIntProperty("test.volume", 3));
        assertEquals(3, ConfigStore.getIntProperty("test.none", 3));
        assertEquals(-1, ConfigStore.getInt("test.none"));
        ConfigStore.setProperty("test.mode", "1");
        assertTrue(ConfigStore.propertyEquals("test.mode", "1"));
        assertFalse(ConfigStore.equalsSetting("test.mode", "2"));
        assertEquals("x", ConfigStore.getProperty("test.none", "x"));
        // Writing an empty string deletes the key, so containsProperty is false and getProperty
        // returns null afterwards.
        ConfigStore.setProperty("test.mode", "");
        assertFalse(ConfigStore.containsProperty("test.mode"));
        assertNull(ConfigStore.getProperty("test.mode"));
    }

    @Test
    public void everyFacadeSharesTheProgramsStore() {
        assertSame(ConfigStore.getProperties(), ConfigStore.getDefaultConfig());
        ColorSettings.setProperty("test.color", "#FF0000");
        assertTrue(ColorSettings.isColorSet("test.color", java.awt.Color.red));
        // The value written through ColorSettings is read back from ConfigStore under the
        // upper-case key. This shows that both facades use the same object and that keys ignore
        // case.
        assertEquals("#FF0000", ConfigStore.getProperties().getProperty("TEST.COLOR"));
    }

    // the config file's name is a hidden text (""), so the test points that name at a file of its own
    @Test
    public void savesThePropertiesToTheConfigFile() throws Exception {
        // The current location is kept so it can be restored right after the save, and later tests
        // read and write the usual file again.
        String home = AppSettings.getFile("", false).getPath();
        File file = new File(tmp.getRoot(), "config.xml");
        AppSettings.setProperty("", file.getPath());
        ConfigStore.setProperty("volume", "42");
        ConfigStore.saveConfig();
        AppSettings.setProperty("", home);
        String text = new String(FileUtil.readBytes(file), "UTF-8");
        // In the saved XML the key appears in quotes directly before a closing '>', so the test
        // looks for that and for the value.
        assertTrue(text, text.contains("\"volume\">") && text.contains("42"));
    }

    @Test
    public void withoutAConfigFileTheDefaultsAreSet() {
        String home = AppSettings.getFile("", false).getPath();
        AppSettings.setProperty("", new File(tmp.getRoot(), "none.xml").getPath());
        ConfigStore.bookmarks.clear();
        ConfigStore.loadConfig();
        AppSettings.setProperty("", home);
        // Bookmarks are cleared first, so the count of eight can only come from the defaults that
        // loadConfig sets when no file is found.
        assertEquals(8, ConfigStore.bookmarks.size());
        assertTrue(ConfigRegistry.isFlagged(""));
    }
}
