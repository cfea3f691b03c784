/*
 * Opens the main App window with a temporary settings folder and checks that the menu bar and
 * title follow the page shown in its tabs. Every step runs on the event thread, and the window is
 * disposed in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.EventQueue;
import java.nio.file.Files;

import org.junit.Test;

public class MainWindowTabsTest {
    @Test(timeout = 60000)
    public void theMainWindowTakesTheMenuBarAndTitleOfTheShownPage() throws Exception {
        AppSettings.setProperty("", Files.createTempDirectory("main").toString() + "/");
        EventQueue.invokeAndWait(App::open);
        final App app = App.instance;
        try {
            final Application session = App.getCurrentApplication();
            EventQueue.invokeAndWait(() -> {
                session.select(session.getNode("bob"));
                // With bob selected, showing tab 1 leaves the window without a menu bar.
                app.tabs.addTab(app.tabs.getTab(1));
            });
            assertNull(app.getJMenuBar());
            EventQueue.invokeAndWait(() -> app.tabs.addTab(app.tabs.getTab(0)));
            // Showing tab 0 restores the menu bar and sets the title to the app title followed by
            // the selection's title.
            assertNotNull(app.getJMenuBar());
            assertEquals(App.TITLE + " - " + session.getSelection().getTitle(), app.getTitle());
        } finally {
            EventQueue.invokeAndWait(app::dispose);
        }
    }
}
