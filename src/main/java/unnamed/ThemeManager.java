/*
 * Listens for window events on the AWT toolkit. When a window with a root pane opens, each entry
 * of the model's properties map is copied onto that root pane as a client property.
 */
package unnamed;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;

/** Applies a Mac application model's client properties to each window as it opens. */
public class ThemeManager implements AWTEventListener {
    private final AppModel model;

    /**
     * Private, so instances come only from register, which also adds each one to the toolkit.
     */
    private ThemeManager(AppModel model) {
        this.model = model;
    }

    public static void register(AppModel model) {
        Toolkit.getDefaultToolkit().addAWTEventListener(new ThemeManager(model), AWTEvent.WINDOW_EVENT_MASK);
    }

    public void eventDispatched(AWTEvent event) {
        // Only WINDOW_OPENED counts, so later events on the same window don't reapply the
        // properties.
        if (event.getID() == WindowEvent.WINDOW_OPENED && event.getSource() instanceof RootPaneContainer) {
            JRootPane pane = ((RootPaneContainer) event.getSource()).getRootPane();
            for (Iterator i = model.properties.entrySet().iterator(); i.hasNext();) {
                Map.Entry entry = (Map.Entry) i.next();
                pane.putClientProperty(entry.getKey(), entry.getValue());
            }
        }
    }
}
