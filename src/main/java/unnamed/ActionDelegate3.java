/*
 * Docks the owning panel whenever it receives an action event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate3 implements ActionListener {
    final DetachablePanel owner;

    ActionDelegate3(DetachablePanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.dock();
    }
}
