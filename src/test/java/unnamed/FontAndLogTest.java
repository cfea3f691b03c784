/*
 * Tests that the font options action opens a settings dialog whose first button stores the plain
 * choice and hides the dialog. It also tests that the log selector's combo keeps a limited list
 * with the newest line first, while its print stream receives every line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FontAndLogTest {
    @Test(timeout = 20000)
    public void theMenuEntrysFontDialogSavesTheChoiceToTheSettings() {
        Application app = new Application();
        new FontOptions(app.getUiHandler()).actionPerformed(null);
        FontSettingsDialog dialog = null;
        // If more than one dialog shows, the last in window order is used; if none shows, dialog
        // stays null and the test fails.
        for (Window w : Window.getWindows())
            if (w instanceof FontSettingsDialog && w.isShowing())
                dialog = (FontSettingsDialog) w;
        dialog.plainBox.setSelected(true);
        // The listener is called directly with no event, so it must not depend on one.
        new FirstButtonListener(dialog).actionPerformed(null);
        // all keys are hidden texts: the last flag written stands
        assertEquals("true", app.getSettings().getProperty(""));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theLogComboKeepsTheNewestLinesFirstAndTheStoreGetsEach() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileSelector selector = new FileSelector(new PrintStream(out, true));
        for (int i = 0; i < 60; i++)
            new LogAppendTask(selector, "line" + i).run();
        // Sixty lines go in, and the combo holds only 49 of them.
        assertEquals(49, selector.comboBox.getItemCount());
        // Items carry a prefix ending in "] " before the line text.
        assertTrue(((String) selector.comboBox.getItemAt(0)).endsWith("] line59"));
        assertEquals(0, selector.comboBox.getSelectedIndex());
        // Unlike the combo, the stream receives all sixty lines, including line0.
        assertTrue(out.toString().contains("line0") && out.toString().contains("line59"));
    }
}
