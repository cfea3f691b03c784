/*
 * Opens a session window for bob and shows a text in it. On the event thread, it checks that the
 * split pane's top holds the view target's component and that the data model's plain text contains
 * the text. The window is closed in finally so that a failing check still discards it.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import org.junit.Test;

public class SessionViewsTest {
    @Test(timeout = 30000)
    public void aSessionWindowShowsItsTextsInTheMessageViewOfItsDualTarget() throws Exception {
        Application app = new Application();
        SessionWindow window = new SessionWindow(app, app.getNode("bob"), true);
        window.showText("hello bob");
        // The empty task returns only after any updates that showText queued have run.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        try {
            assertSame(window.views.target.getComponent(), window.views.splitPane.getTopComponent());
            assertTrue(window.views.dataModel.getPlainText(), window.views.dataModel.getPlainText().contains("hello bob"));
        } finally {
            window.closeAndDiscard();
        }
    }
}
