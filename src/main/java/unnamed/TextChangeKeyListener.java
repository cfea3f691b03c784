package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Timer;

/** Tells the field of a changed text once the typing pauses. */
class TextChangeKeyListener extends KeyAdapter implements ActionListener {
    final LabeledTextField owner;

    TextChangeKeyListener(LabeledTextField owner) {
        this.owner = owner;
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (owner.timer == null) {
            owner.timer = new Timer(300, this);
            owner.timer.setRepeats(false);
        }
        owner.timer.restart();
    }

    public void actionPerformed(ActionEvent e) {
        owner.onTextChanged(owner.getText());
    }
}
