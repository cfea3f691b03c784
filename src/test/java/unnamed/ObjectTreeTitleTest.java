/*
 * Opens the whole App on the event thread with its settings folder pointed at a new temporary
 * directory, so no saved profile exists, then asks the navigator's ObjectTreePanel for the titles
 * of a plugin node and a group node. The finally block disposes the App on the event thread even
 * when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import java.awt.EventQueue;
import java.nio.file.Files;

import org.junit.Test;

public class ObjectTreeTitleTest {
    @Test(timeout = 60000)
    public void aSessionWithoutSavedProfileDrawsItsTreeRows() throws Exception {
        // The trailing "/" is appended to the directory path before it is stored under the empty
        // key.
        AppSettings.setProperty("", Files.createTempDirectory("tree").toString() + "/");
        EventQueue.invokeAndWait(App::open);
        final App app = App.instance;
        try {
            final Application session = App.getCurrentApplication();
            final ObjectTreePanel tree = (ObjectTreePanel) app.navigator.getView();
            EventQueue.invokeAndWait(() -> {
                // Titles are requested on the event thread, and only their being non-null is
                // checked.
                assertNotNull(tree.getTitle(new PluginPanel(session, new NamedItem("n", "d", "k"))));
                assertNotNull(tree.getTitle(new ItemGroupNode(session, "")));
            });
        } finally {
            EventQueue.invokeAndWait(app::dispose);
        }
    }
}
