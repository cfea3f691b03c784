/*
 * Hides the owning LabeledTextField when Escape is pressed in the component this listens to. It
 * ignores every other key.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EscapeKeyListener extends KeyAdapter {
    final LabeledTextField owner;

    EscapeKeyListener(LabeledTextField owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            owner.setVisible(false);
        }
    }
}
