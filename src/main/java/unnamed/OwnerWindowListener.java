/*
 * When the owner's window is closing, clears the frame reference that WindowController tests for
 * null, then stops the loader.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class OwnerWindowListener extends WindowAdapter {

    final FileViewer owner;

    OwnerWindowListener(FileViewer owner) {
        this.owner= owner;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        owner.frame= null;
        owner.loader.stop();
    }
}
