/*
 * Closes the owning font style dialog on any action it is registered for.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondButtonListener implements ActionListener {
    final FontStyleDialog owner;

    SecondButtonListener(FontStyleDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.close();
    }
}
