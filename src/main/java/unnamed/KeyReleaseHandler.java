package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Each released key lets the editor look at its text again. */
class KeyReleaseHandler extends KeyAdapter {
    final MarkupTextPanel owner;

    KeyReleaseHandler(MarkupTextPanel owner) {
        this.owner = owner;
    }

    @Override
    public void keyReleased(KeyEvent e) {
        owner.handleKeyEvent(e);
    }
}
