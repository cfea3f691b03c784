/*
 * Passes the address of the given ConnectDialogFactory to BrowserLauncher.openURL whenever its
 * action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenUrlListener implements ActionListener {

    final ConnectDialogFactory item;

    OpenUrlListener(ConnectDialogFactory item) {
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        BrowserLauncher.openURL(item.address);
    }

}
