/*
 * Passes the address of the given ConnectDialogFactory to ClipboardUtil.setContent whenever its
 * action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetContentListener implements ActionListener {

    final ConnectDialogFactory item;

    SetContentListener(ConnectDialogFactory item) {
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        ClipboardUtil.setContent(item.address);
    }
}
