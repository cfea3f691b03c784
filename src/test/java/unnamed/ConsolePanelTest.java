/*
 * Opens the console window, logs a line and runs an echo command, then checks that both outputs
 * appear in the console text. It also checks that closing the window unregisters the console's log
 * listener and clears the singleton.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ConsolePanelTest {
    /**
     * Waiting for an empty task on the event queue means every event queued before it has already
     * run, so text appended on the event thread can be read.
     */
    private static void sync() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @Test(timeout = 30000)
    public void showsLogLinesAndTheOutputOfTypedCommands() throws Exception {
        ConsolePanel.showConsole();
        ConsolePanel console = ConsolePanel.getInstance();
        try {
            Log.info("helloconsole");
            console.execute("echo typed");
            sync();
            String text = console.outputScroll.getPlainText();
            assertTrue(text, text.contains("helloconsole"));
            assertTrue(text, text.contains("typed"));
        } finally {
            // Disposing the enclosing window is what must remove the listener and reset
            // ConsolePanel.instance; both are checked after the finally block.
            SwingUtilities.getWindowAncestor(console).dispose();
            sync();
        }
        assertFalse(Arrays.asList(Log2.getListeners()).contains(console.listener));
        assertNull(ConsolePanel.instance);
    }
}
