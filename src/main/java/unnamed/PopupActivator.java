/*
 * Mouse listener that calls requestTextFocus on the given LabeledTextField on each mouse click.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupActivator extends MouseAdapter {
    final LabeledTextField popup;

    PopupActivator(LabeledTextField popup) {
        this.popup = popup;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        popup.requestTextFocus();
    }
}
