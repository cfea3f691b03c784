/*
 * Window listener that closes its ClosableDialog as soon as the window receives a close request.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter extends WindowAdapter {
    final ClosableDialog target;

    WindowCloseAdapter(ClosableDialog target) {
        this.target = target;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        target.close();
    }
}
