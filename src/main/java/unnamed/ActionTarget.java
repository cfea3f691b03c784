/*
 * Wires buttons to perform: each added button gets a listener built around this target.
 */
package unnamed;

import javax.swing.AbstractButton;

/** Something a button performs. */
public abstract class ActionTarget {
    public void addButton(AbstractButton button) {
        button.addActionListener(new ButtonActionListener2(this));
    }

    public abstract void perform();
}
