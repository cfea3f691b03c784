/*
 * Action listener that closes its ClosableDialog each time the component it is attached to fires
 * an action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {
    final ClosableDialog target;

    ButtonActionListener(ClosableDialog target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        target.close();
    }
}
