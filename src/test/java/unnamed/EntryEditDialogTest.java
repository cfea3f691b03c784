/*
 * Opens the application with its settings in a temporary folder. It checks that RecentItemAdder
 * creates a NamedItem only when the second field is filled, and that ListUpdateListener renames an
 * item and replaces it in both the list and the item store. It also checks that addEntries records
 * a setting change only when a row's check state differs from the stored one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntryEditDialogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void entriesAddedAndEditedInTheDialogReachTheCheckListAndTheSettings() throws Exception {
        // The settings location is pointed into the temporary folder before the application opens,
        // so the test does not touch the usual files.
        AppSettings.setProperty("", tmp.getRoot().getPath() + "/");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                App.open();
            }
        });
        Application app = App.getCurrentApplication();
        ItemListPanel panel = new ItemListPanel(app);
        panel.addEntry(ConfigStore.getDefaultConfig());
        int rows = panel.list.getModel().getSize();

        RecentItemAdder add = new RecentItemAdder(new OpenDialogAction(panel), app);
        add.fillFields("greet", "", "hello");
        add.onConfirm();
        assertFalse(NamedItem.map.containsKey("greet"));
        add.fillFields("greet", "says hello", "hello");
        add.onConfirm();
        NamedItem added = (NamedItem) NamedItem.map.get("greet");
        assertTrue(app.getItemStore().contains(added));
        assertEquals(rows + 1, panel.list.getModel().getSize());

        ListUpdateListener edit = new ListUpdateListener(new ListMouseListener(panel), app, added);
        edit.fillFields("wave", "waves", "bye");
        edit.onConfirm();
        assertFalse(NamedItem.map.containsKey("greet"));
        // After the edit, the old key and the old item are gone, but the row count stays at rows +
        // 1. The row was replaced, not added.
        assertFalse(app.getItemStore().contains(added));
        assertEquals(rows + 1, panel.list.getModel().getSize());
        OptionCheckBox row = (OptionCheckBox) panel.list.getModel().getElementAt(rows);
        assertSame(NamedItem.map.get("wave"), row.getOption());

        // The row is first set to match the stored state, so the first addEntries finds no change.
        // Flipping it then gives exactly one change, stored under the third field's value, "bye".
        row.setSelected(app.getSettings().isEnabled(row.getOption()));
        ArrayList changes = new ArrayList();
        panel.addEntries(ConfigStore.getDefaultConfig(), changes);
        assertEquals(0, changes.size());
        row.setSelected(!row.isSelected());
        panel.addEntries(ConfigStore.getDefaultConfig(), changes);
        assertEquals(1, changes.size());
        assertEquals(String.valueOf(row.isSelected()), app.getSettings().getProperty("bye"));
        App.instance.dispose();
    }
}
