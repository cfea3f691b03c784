/*
 * On any action, repacks the owner's frame so it resizes to its contents' preferred sizes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener2 implements ActionListener {

    final FileViewer owner;

    OwnerActionListener2(FileViewer owner) {
        this.owner= owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.frame.pack();
    }
}
