/*
 * Key listener that calls onConfirm on its NameEntryDialog when Enter is pressed; all other keys
 * are ignored.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyAdapter extends KeyAdapter {
    final NameEntryDialog owner;

    EnterKeyAdapter(NameEntryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            owner.onConfirm();
        }
    }
}
