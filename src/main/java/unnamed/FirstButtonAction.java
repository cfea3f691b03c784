/*
 * When the button fires, passes the panel's text as a command to BrowserLauncher, together with
 * the panel's linked value.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Tries the command on its linked value. */
class FirstButtonAction implements ActionListener {
    final TextInputPanel owner;

    FirstButtonAction(TextInputPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        BrowserLauncher.runCommand(owner.getText(), owner.linkedValue);
    }
}
