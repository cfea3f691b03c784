/*
 * Saves the split-pane divider position as an integer in the host session's settings whenever a
 * watched property changes.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DividerListener implements PropertyChangeListener {
    
    final WorkspacePanel host;

    
    DividerListener(WorkspacePanel panel) {
        this.host = panel;
    }

    /**
     * Reads the pane's current divider location at event time instead of the event's old or new
     * value.
     */
    public void propertyChange(PropertyChangeEvent event) {
        if (!Strings.get("").isEmpty()) // a hidden key would overwrite every setting
            this.host.session.getSession().getSettings().setInt(Strings.get(""), this.host.splitPane.getDividerLocation());
    }
}
