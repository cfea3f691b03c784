/*
 * Opens the main window on the event thread, with settings kept in a temporary folder, and checks
 * that each tray action flips the window between hidden and shown.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatBridgeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 60000)
    public void aTrayClickHidesAndShowsTheMainWindow() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath() + "/");
        SwingUtilities.invokeAndWait(() -> App.open());
        try {
            assertTrue(App.isWindowVisible());
            // A fresh listener is made for each click and still toggles, so the visible state
            // lives in the window rather than in the listener.
            SwingUtilities.invokeAndWait(() -> ChatBridge.createListener().actionPerformed(null));
            assertFalse(App.isWindowVisible());
            SwingUtilities.invokeAndWait(() -> ChatBridge.createListener().actionPerformed(null));
            assertTrue(App.isWindowVisible());
        } finally {
            // The window is disposed even when an assertion fails, so no frame outlives the test.
            App.instance.dispose();
        }
    }
}
