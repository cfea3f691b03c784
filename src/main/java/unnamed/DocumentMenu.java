/*
 * Describes a session's tab in the main window. It holds the session's Application, view component
 * and menu bar, and returns them to TabInfo's callers as given.
 */
package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuBar;

/** The page of a session in the main window: its view, with the session's menu bar. */
public class DocumentMenu extends TabInfo {
    private final Application application;
    private final JComponent component;
    private final JMenuBar menuBar;

    public DocumentMenu(Application application, JComponent component, JMenuBar menuBar) {
        this.application = application;
        this.component = component;
        this.menuBar = menuBar;
    }

    public Application getApplication() {
        return application;
    }

    public JComponent getComponent() {
        return component;
    }

    /**
     * The profile name is read on each call, so the title follows a renamed profile.
     */
    public String getTitle() {
        return application.getProfileName();
    }

    /**
     * There is no icon, so the tab shows only its title.
     */
    public Icon getIcon() {
        return null;
    }

    @Override
    public JMenuBar getMenuBar() {
        return menuBar;
    }
}
