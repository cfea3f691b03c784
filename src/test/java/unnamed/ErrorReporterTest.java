/*
 * Tests that the error reporter opens only one dialog for an exception that is reported again
 * while its dialog shows, and that closing a dialog lets that exception open a new one. Dialogs
 * are counted by scanning every window for a showing ErrorReportDialog once the event queue has
 * been flushed. After each test the reporter is unregistered, the stored property is removed and
 * any dialog still showing is closed, so no test sees another's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ErrorReporterTest {
    /**
     * The empty task runs only after every event already queued, so dialogs that reports open on
     * the event thread are showing before the windows are scanned; without it the count could be
     * taken too early.
     */
    private static List<ErrorReportDialog> shownDialogs() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        List<ErrorReportDialog> shown = new ArrayList<ErrorReportDialog>();
        for (Window w : Window.getWindows())
            if (w instanceof ErrorReportDialog && w.isShowing())
                shown.add((ErrorReportDialog) w);
        return shown;
    }

    @After
    public void unregister() throws Exception {
        ErrorReporter2.register(null);
        ConfigStore.getProperties().removeProperty("");
        for (ErrorReportDialog dialog : shownDialogs())
            dialog.close();
    }

    @Test(timeout = 30000)
    public void showsOneDialogPerErrorPlaceUntilItCloses() throws Exception {
        FileCleanup.runCleanupTask();
        ConfigStore.setProperty("", true);
        Exception first = new IllegalStateException("one");
        Exception second = new IllegalStateException("two");
        ErrorReporter2.report("failed", first);
        // Reporting the same exception object a second time, while its dialog is open, adds no
        // dialog.
        ErrorReporter2.report("failed again", first);
        assertEquals(1, shownDialogs().size());
        ErrorReporter2.report("other", second);
        List<ErrorReportDialog> shown = shownDialogs();
        assertEquals(2, shown.size());
        // Window order decides which dialog is closed; either way, one exception loses its dialog
        // and the other keeps its own.
        shown.get(0).close();
        assertEquals(1, shownDialogs().size());
        // Of these two reports, the one whose dialog was closed opens a new dialog, and the other
        // is absorbed by its still-open dialog, so the total returns to two.
        ErrorReporter2.report("failed", first);
        ErrorReporter2.report("other", second);
        assertEquals(2, shownDialogs().size());
    }
}
