package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionEventsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static TransferDialog shownTransferDialog() throws InterruptedException {
        while (true) {
            for (Window window : Window.getWindows()) {
                if (window instanceof TransferDialog && window.isShowing()) {
                    return (TransferDialog) window;
                }
            }
            Thread.sleep(50);
        }
    }

    @Test(timeout = 30000)
    public void aPinnedItemOpenedOnTheServerOffersItsWindowWhichTheSessionKeepsAndShows() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath());
        final Application app = new Application();
        app.getEventLog().fire(Event3.ACTIVITY);
        assertSame(Event3.ACTIVITY, app.lastEvent);
        assertTrue(app.lastActivity > 0);

        Item2 bob = app.getNode("bob");
        bob.setAttribute(Attribute.FLAG, true);
        app.getSettings().setProperty("", "off"); // the (hidden) setting that keeps the dialog away is off
        try {
            app.getEventLog().record(bob, EventType.OPENED);
        } finally {
            app.getSettings().setProperty("", "");
        }
        final TransferDialog dialog = shownTransferDialog();
        EventQueue.invokeAndWait(dialog::onConfirm);
        assertFalse(dialog.isDisplayable());

        MainWindowManager windows = (MainWindowManager) app.getFactory();
        assertTrue(windows.isLoaded(bob.getKey()));
        final SessionWindow window = (SessionWindow) windows.openByPath(bob.getKey(), true);
        assertSame(bob, window.getCurrentTarget());
        EventQueue.invokeAndWait(() -> app.execute(app.getNode("bob")));
        while (!window.isShowing()) {
            Thread.sleep(50);
        }
        ((TabbedFrame) window.getSession()).dispose();
    }
}
