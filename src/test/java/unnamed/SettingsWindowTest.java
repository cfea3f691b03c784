/*
 * Opens the application, runs the settings action from the event queue and waits for its modal
 * window to appear. It then selects the texts-by-index page, edits its text area and presses the
 * default button. Afterwards the default config must hold the edit under key 0, and the window
 * must be hidden.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JTextArea;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsWindowTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the first visible SettingsWindow among all windows in the JVM, or null.
     */
    private static SettingsWindow shown() {
        for (Window w : Window.getWindows())
            if (w instanceof SettingsWindow && w.isVisible())
                return (SettingsWindow) w;
        return null;
    }

    @Test(timeout = 30000)
    public void theSettingsActionShowsThePagesAndConfirmSavesThem() throws Exception {
        // Stores the temporary folder's path with a trailing slash before the application opens.
        AppSettings.setProperty("", tmp.getRoot().getPath() + "/");
        EventQueue.invokeAndWait(App::open);
        // Queued with invokeLater because the call blocks until the window closes; waiting on it
        // here would stall the test.
        EventQueue.invokeLater(() -> new OpenSettingsAction2(null).run()); // modal: runs until closed
        // Polls every 50 ms until the window is visible, with the test timeout bounding the wait.
        while (shown() == null)
            Thread.sleep(50);
        final SettingsWindow window = shown();
        EventQueue.invokeAndWait(() -> {
            assertSame(App.getCurrentApplication(), window.tree.context);
            window.tree.tree.setSelectionRow(9); // the texts by index page
            TextPerIndexSettingsPanel page = (TextPerIndexSettingsPanel) window.tree.root.getPanels()[0];
            assertSame(window.tree.root.getComponent(), window.tree.contentPanel.getComponent(0));
            JTextArea text = SettingsPagesTest.find(page, JTextArea.class);
            assertNotNull(text);
            text.setText("hello");
            // The default button's action runs inside this event task, so it has finished when
            // invokeAndWait returns.
            window.getRootPane().getDefaultButton().doClick();
        });
        assertEquals("hello", ConfigStore.getDefaultConfig().getProperty("0"));
        assertFalse(window.isVisible());
    }
}
