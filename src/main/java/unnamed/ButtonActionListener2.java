/*
 * Forwards every action event to the target's perform method; the event object itself is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener2 implements ActionListener {
    final ActionTarget target;

    ButtonActionListener2(ActionTarget target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent event) {
        this.target.perform();
    }
}
