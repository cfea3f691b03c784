/*
 * Enables the font dialog's colour button only while a custom colour is set, re-checking on each
 * change.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CustomColorChangeListener implements ChangeListener {
    final FontStyleDialog owner;

    CustomColorChangeListener(FontStyleDialog owner) {
        this.owner = owner;
    }

    public void stateChanged(ChangeEvent e) {
        owner.colorButton.setEnabled(owner.isCustomColor());
    }
}
