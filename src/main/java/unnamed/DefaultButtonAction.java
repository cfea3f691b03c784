/*
 * Puts the TextInputPanel's hint back as its text when the button fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Puts the default command back. */
class DefaultButtonAction implements ActionListener {
    final TextInputPanel owner;

    DefaultButtonAction(TextInputPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // The hint is read at click time.
        owner.setText(owner.hint);
    }
}
