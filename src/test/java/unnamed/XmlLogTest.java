/*
 * Checks three things. LogFileWriter keeps the root's closing tag last while it appends records,
 * and it adds a section once and then rewrites it in place. Application.dispatch writes an item
 * notice to a file only while the setting is on. A Settings listener runs once for each change,
 * whatever the case of the key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlLogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Root whose opening text and closing tag are fixed, so the expected file contents can be
     * spelled out exactly.
     */
    static class LogRoot extends XmlElement {
        LogRoot() {
            super("log", "");
        }

        public String toXml() {
            return "<log>\n";
        }

        public String getClosingTag() {
            return "</log>";
        }
    }

    /** An element written whole (the program's own closing tags are hidden texts). */
    static class Tag extends XmlElement3 {
        final String text;

        Tag(String name, String text) {
            super(name);
            this.text = text;
        }

        /**
         * Ignores pretty and level, so each record or section is written as one unindented line
         * that ends in a newline.
         */
        public String formatElement(boolean pretty, int level) {
            return "<" + getName() + ">" + text + "</" + getName() + ">\n";
        }

        public String toString() {
            return formatElement(false, 0);
        }
    }

    private static XmlElement3 element(String name, String text) {
        return new Tag(name, text);
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void recordsAreAppendedAndASectionIsAddedOnceThenRewrittenInPlace() throws Exception {
        File f = new File(tmp.getRoot(), "log.xml");
        LogRoot root = new LogRoot();
        // The accented text checks that the file is written in UTF-8, since read decodes it that
        // way. The second write must land before the closing tag, which stays once at the end.
        LogFileWriter.write(f, root, element("rec", "\u00e9t\u00e9"));
        LogFileWriter.write(f, root, element("rec", "two"));
        String records = "<log>\n<rec>\u00e9t\u00e9</rec>\n<rec>two</rec>\n";
        assertEquals(records + "</log>", read(f));
        LogFileWriter.writeSection(f, root, element("sec", "a long first text"), true);
        assertTrue(read(f).startsWith(records + "<sec>"));
        // The replacement is shorter than the first section. The checks below prove that it
        // replaces that section, with no leftover tail of the longer text and no second copy.
        LogFileWriter.writeSection(f, root, element("sec", "b"), true);
        String text = read(f);
        assertTrue(text, text.startsWith(records));
        assertTrue(text, text.endsWith("b</sec>\n</log>"));
        assertFalse(text, text.contains("first"));
    }

    @Test
    public void itemNoticesAreRecordedInTheContactsFileWhenTheOptionIsOn() throws Exception {
        // The stored path ends in a separator, and the test expects the notice as the file bob
        // directly inside the temporary folder.
        AppSettings.setProperty("", tmp.getRoot().getPath() + "/");
        final Settings settings = Settings.empty();
        // Overriding getSettings makes dispatch read the test's own Settings, so the option can be
        // switched between the two calls.
        Application app = new Application() {
            public Settings getSettings() {
                return settings;
            }
        };
        Item2 bob = new Item2(null, "bob");
        File file = new File(tmp.getRoot(), "bob");
        // With the option off, dispatch must not create the file.
        settings.setProperty("", false);
        app.dispatch(bob, Category2.ADDED);
        assertFalse(file.exists());
        settings.removeProperty(""); // on: the option's hidden value is the empty text
        app.dispatch(bob, Category2.ADDED);
        assertTrue(read(file).contains("bob"));
    }

    @Test
    public void aSettingsListenerRunsOnceForAChangeWhateverTheKeysCase() {
        Settings settings = Settings.empty();
        // A one-element array lets the anonymous listener change the count, which a captured local
        // could not.
        final int[] runs = { 0 };
        settings.addListener(new NamedTask("Color") {
            public void run() {
                runs[0]++;
            }
        });
        // The listener was named "Color", so both "COLOR" and "color" reach it. Setting null
        // counts as a change as well, and each change adds exactly one run.
        settings.setProperty("COLOR", "red");
        assertEquals(1, runs[0]);
        settings.setProperty("color", null);
        assertEquals(2, runs[0]);
    }
}
