/*
 * Tests the settings store that maps keys to files. A properties file whose values expand ${key}
 * references is loaded, and files are then resolved from it, with directories created as each
 * value's trailing slash implies. It also checks values set at run time, the fallback for unknown
 * keys and which names count as exportable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppSettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void layoutFileNamesDirectoriesAndFiles() throws IOException {
        File layout = tmp.newFile("layout.properties");
        FileWriter out = new FileWriter(layout);
        // Backslashes become forward slashes so the properties loader does not read a Windows
        // path's separators as escapes. The two later keys build on test.home through ${}
        // references.
        out.write("test.home=" + tmp.getRoot().getPath().replace('\\', '/') + "/data\n"
                + "test.logs=${test.home}/logs/\n" + "test.config=${test.home}/conf/app.xml\n");
        out.close();
        AppSettings.load(layout);

        // The value ends in a slash and so names a directory, and getFileEnsuringDir creates that
        // directory itself.
        File logs = AppSettings.getFileEnsuringDir("test.logs");
        assertTrue(logs.isDirectory());
        // Without a trailing slash, only the parent directory is made and the file itself is not
        // created.
        File config = AppSettings.getFileEnsuringDir("test.config");
        assertEquals(new File(tmp.getRoot(), "data/conf/app.xml"), config);
        assertFalse(config.exists());
        assertTrue(config.getParentFile().isDirectory());

        // The given name is placed under the key's directory, and here it is created as a
        // directory.
        File profile = AppSettings.getFileWithValue("test.logs", "alice");
        assertEquals(new File(logs, "alice"), profile);
        assertTrue(profile.isDirectory());
    }

    @Test
    public void setPropertyFeedsExpansionAndUnknownKeysLiveInDataFolder() {
        AppSettings.setProperty("test.base", tmp.getRoot().getPath());
        AppSettings.setProperty("test.cache", "${test.base}/cache/");
        assertEquals(new File(tmp.getRoot(), "cache"), AppSettings.getFile("test.cache", false));
        // A key with no value falls back to a file of the same name under .jalroLin in the user's
        // home.
        assertEquals(new File(System.getProperty("user.home"), ".jalroLin/no-such-key"),
                AppSettings.getFile("no-such-key", false));
    }

    @Test
    public void exportableNamesAreSingleVisibleNames() {
        // An exportable name is one visible path segment, so a leading dot, a separator or an
        // empty name is refused.
        assertTrue(AppSettings.isExportableName("game1"));
        assertFalse(AppSettings.isExportableName(".hidden"));
        assertFalse(AppSettings.isExportableName("a/b"));
        assertFalse(AppSettings.isExportableName(""));
    }
}
