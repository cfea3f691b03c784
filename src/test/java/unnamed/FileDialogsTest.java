/*
 * Provides a helper that answers Swing file choosers from a background thread, and uses it to test
 * the open and save dialogs. The helper polls every showing window for a chooser, waits until it
 * finds one other than the chooser it last answered, then approves or cancels it on the event
 * thread. Answers are used in order, one per chooser, so the test's first chooser gets the file
 * and the second gets a cancel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FileDialogsTest {

    /** Answers the next file choosers that show, one answer each: a file, or null to cancel. */
    static void answerChoosers(final File... answers) {
        // The thread is made a daemon below, so a chooser that never shows cannot keep the JVM
        // alive.
        Thread answer = new Thread() {
            @Override
            public void run() {
                JFileChooser previous = null;
                for (final File file : answers) {
                    JFileChooser chooser = null;
                    // Comparing with previous keeps a chooser that is still closing from being
                    // answered twice; the loop waits until a different chooser shows.
                    while (chooser == null || chooser == previous) {
                        // Reset on each pass, so a chooser that has closed since the last scan is
                        // not kept.
                        chooser = null;
                        // If several windows hold a chooser, the last one found in window order is
                        // answered.
                        for (Window window : Window.getWindows()) {
                            if (window.isShowing() && find(window) != null) {
                                chooser = find(window);
                            }
                        }
                        try {
                            // Polls every 50 ms; the sleep also runs once after a chooser is
                            // found, before it is answered.
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            // Interruption ends the thread, and any answers left are never given.
                            return;
                        }
                    }
                    previous = chooser;
                    // A final copy of the chooser, for use inside the anonymous Runnable.
                    final JFileChooser current = chooser;
                    // The answer runs on the event thread, because Swing components must be
                    // changed there.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (file == null) {
                                current.cancelSelection();
                            } else {
                                current.setSelectedFile(file);
                                current.approveSelection();
                            }
                        }
                    });
                }
            }
        };
        answer.setDaemon(true);
        answer.start();
    }

    /**
     * Depth-first search of the component tree that returns the first chooser found, or null if
     * there is none.
     */
    static JFileChooser find(Component component) {
        if (component instanceof JFileChooser) {
            return (JFileChooser) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                JFileChooser chooser = find(child);
                if (chooser != null) {
                    return chooser;
                }
            }
        }
        return null;
    }

    @Test(timeout = 20000)
    public void openDialogGivesTheChosenFileOrNullOnCancel() throws IOException {
        File file = File.createTempFile("chosen", ".txt");
        file.deleteOnExit();
        answerChoosers(file, null);
        // openFile returns the approved file; saveFile gets the cancel answer and returns null.
        assertEquals(file.getAbsoluteFile(), FileDialogs.openFile(file.getParentFile()).getAbsoluteFile());
        assertNull(FileDialogs.saveFile(file));
    }
}
