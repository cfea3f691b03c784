/*
 * Swing action that, whenever it is fired, tells the host panel's filter field to refresh its
 * view.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ActionDelegate extends AbstractAction {
    final AbstractTreePanel host;

    ActionDelegate(AbstractTreePanel host) {
        this.host = host;
    }

    public void actionPerformed(ActionEvent e) {
        host.filterField.refreshView();
    }
}
