/*
 * Checks that the rows of a LookAndFeelPanel act as one radio group whose choice is reported as a
 * change. Also checks that a ButtonPreference enables its button only while its check is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LookAndFeelPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pickingAnotherRowKeepsThatChoiceAndReportsIt() {
        // The temporary folder's path, with a trailing slash, goes into the settings before the
        // panel is built.
        AppSettings.setProperty("", tmp.getRoot().getPath() + "/");
        LookAndFeelPanel panel = new LookAndFeelPanel();
        RadioComboPanel a = new RadioComboPanel(panel, "a", "a", new String[] {"One", "Two"});
        RadioComboPanel b = new RadioComboPanel(panel, "b", "b", new String[] {"Three"});
        panel.add(a);
        panel.add(b);
        // Choosing a value in a row's combo also selects that row.
        a.valueCombo.setSelectedIndex(1);
        assertTrue(a.isSelected());
        b.valueCombo.setSelectedIndex(1);
        assertTrue(b.isSelected());
        assertFalse(a.isSelected());
        // Selecting row b deselects row a and sets a's combo back to its first entry.
        assertEquals(0, a.valueCombo.getSelectedIndex());

        ArrayList changes = new ArrayList();
        panel.addEntries(ConfigStore.getDefaultConfig(), changes);
        // Only the one changed choice is added to the list.
        assertEquals(1, changes.size());
    }

    @Test
    public void colourButtonFollowsItsCheck() {
        ButtonPreference preference = new ButtonPreference();
        // The button starts disabled and then follows the check box.
        assertFalse(preference.button.isEnabled());
        preference.check.setSelected(true);
        assertTrue(preference.button.isEnabled());
    }
}
