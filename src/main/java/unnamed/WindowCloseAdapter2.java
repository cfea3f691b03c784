/*
 * Window listener that closes the dialog and repaints it when it is restored.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter2 extends WindowAdapter {
    final BaseDialog owner;

    WindowCloseAdapter2(BaseDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        owner.close();
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
        // Restoring from an icon validates and repaints the dialog so its content is drawn again.
        ComponentUtils.validateAndRepaint(owner);
    }
}
