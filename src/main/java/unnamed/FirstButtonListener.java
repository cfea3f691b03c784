/*
 * On the button, the FontStyleDialog's choice is applied first and then the dialog closes, always
 * in that order.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FirstButtonListener implements ActionListener {
    final FontStyleDialog owner;

    FirstButtonListener(FontStyleDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onApply();
        owner.close();
    }
}
