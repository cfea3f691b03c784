/*
 * Tests single settings pages and panels outside any window. A helper wraps panels into a page
 * over a given store, and a recursive search finds the first component of a type. Each test loads
 * a panel, edits one of its fields, then triggers the save path (addEntriesTo or addEntries) and
 * checks the store, the bookmark list or the settings object. One test loads a directory of pack
 * files and counts the registered packs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsPagesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Depth-first in component order: a matching child is returned before its own children are
     * searched, and null comes back when nothing matches.
     */
    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * A page that returns the given panels and store in place of its own, so each test controls
     * both.
     */
    static TreeItemData page(final ConfigStore2 store, final EntryHandler... entries) {
        return new TreeItemData("page") {
            protected EntryHandler[] createPanels() {
                return entries;
            }

            protected ConfigStore2 getStore() {
                return store;
            }
        };
    }

    @Test
    public void theTreesPageLoadsEachTextByIndexAndSavesTheEdits() {
        ConfigStore2 store = new ConfigStore2();
        store.setProperty("0", "zero");
        store.setProperty("3", "three");
        TextPerIndexSettingsPanel texts = new TextPerIndexSettingsPanel();
        TreeItemData page = page(store, texts);
        // Loads the panel from the store; the combo box starts at index 0, so the area shows the
        // text stored under key 0.
        page.activate();
        JTextArea area = find(texts, JTextArea.class);
        assertEquals("zero", area.getText());
        area.setText("ZERO");
        // The edit made at index 0 must survive the switch to index 3, since the store is checked
        // for it after saving.
        texts.comboBox.setSelectedIndex(3);
        assertEquals("three", area.getText());
        page.addEntriesTo(new ArrayList());
        assertEquals("ZERO", store.getProperty("0"));
    }

    @Test
    public void commandPageShowsTheDefaultCommandAndSavesTheEdit() {
        ConfigStore2 store = new ConfigStore2();
        SettingsPanel3 commands = new SettingsPanel3();
        TreeItemData page = page(store, commands);
        page.activate();
        JTextField first = find(commands, JTextField.class);
        // The first text field starts with the help command's default.
        assertEquals(BrowserLauncher.helpCommand, first.getText());
        // Component 4 of the panel is a container that holds the field edited here.
        find((Container) commands.getComponent(4), JTextField.class).setText("mail %s");
        page.addEntriesTo(new ArrayList());
        assertEquals("mail %s", store.getProperty("")); // the keys are hidden (empty) texts: the last field wins
    }

    @Test
    public void bookmarkEditorWritesTheEditedEntryBack() {
        // Replaces the static bookmark list so the editor reads only this one entry.
        ConfigStore.bookmarks = new ArrayList();
        ConfigStore.bookmarks.add(new NamedEntry("home", ActionType.ROOT, "Home", "g", "k"));
        ItemEditorPanel editor = new ItemEditorPanel();
        // Loading with null fills the fields from the first bookmark; addEntries writes the fields
        // back into that entry.
        editor.addEntry(null);
        JTextField name = find(editor, JTextField.class);
        assertEquals("home", name.getText());
        name.setText("house");
        editor.addEntries(null, new ArrayList());
        assertEquals("house", ((NamedEntry) ConfigStore.bookmarks.get(0)).name);
    }

    @Test
    public void toggleSavesUnderItsOwnKeyAndGroupsPassLoadAndSaveOn() {
        ConfigStore2 store = new ConfigStore2();
        OptionGroupPanel group = new OptionGroupPanel();
        PreferenceToggle toggle = new PreferenceToggle("caption", "key");
        group.addItem(toggle, null);
        group.addEntry(store);
        // Clicking the toggle's button changes its state, so the group's save path has a value to
        // write.
        find(toggle.getComponent(), JButton.class).doClick();
        assertTrue(toggle.canEdit(store));
        group.addEntries(store, new ArrayList());
        // The value lands under the key given second, not under the caption.
        assertEquals(null, store.getProperty("caption"));
        assertTrue(store.getProperty("key") != null);
    }

    @Test
    public void packsAreRegisteredOnceByName() throws Exception {
        File dir = tmp.newFolder("packs");
        // A subdirectory plus two files with identical content; only one registration is expected.
        new File(dir, "inner").mkdir();
        for (String name : new String[] { "a.xml", "b.xml" })
            FileUtil.writeString(new File(dir, name), "<pack/>");
        ResourceRegistry.loadDirectory(dir);
        assertEquals(1, ResourceRegistry.getSortedValues().length);
    }

    @Test
    public void viewOptionsPageSetsTheViewFlagAndTheSelectedEntrysSecondaryFlag() {
        // An Application whose settings are a fresh empty object, so the flag checked below starts
        // from its default.
        final Settings settings = Settings.empty();
        Application app = new Application() {
            public Settings getSettings() {
                return settings;
            }
        };
        app.select(new Item2(null, "carol"));
        DisplayOptionsPanel page = new DisplayOptionsPanel(app);
        // Loads the page. Checkbox 0 carries the view flag and checkbox 1 the selected entry's
        // secondary flag, and both are written when the page saves.
        page.addEntry(null);
        ((JCheckBox) page.getComponent(0)).setSelected(true);
        ((JCheckBox) page.getComponent(1)).setSelected(true);
        page.addEntries(null, new ArrayList());
        assertTrue(settings.enabled);
        // carol is the item selected above, found again by name in the entry registry.
        assertTrue(EntryRegistry.findItem("carol").isSecondary());
    }
}
