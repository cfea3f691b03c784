/*
 * Swing action that closes the owning dialog whenever it is performed.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseAction extends AbstractAction {
    final BaseDialog owner;

    CloseAction(BaseDialog owner) {
        super();
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.close();
    }
}
