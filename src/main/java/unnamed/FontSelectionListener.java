/*
 * Each change of the selection in a list it listens to makes the FontStyleDialog redraw its
 * preview.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class FontSelectionListener implements ListSelectionListener {
    final FontStyleDialog owner;

    FontSelectionListener(FontStyleDialog owner) {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent e) {
        owner.updatePreview();
    }
}
