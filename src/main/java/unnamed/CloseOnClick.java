/*
 * Mouse listener that hides the given LabeledTextField whenever a click reaches the component it
 * is attached to.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CloseOnClick extends MouseAdapter {
    final LabeledTextField popup;

    CloseOnClick(LabeledTextField popup) {
        this.popup = popup;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        popup.setVisible(false);
    }
}
