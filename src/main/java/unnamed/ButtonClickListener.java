package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The toggle's button switches it. */
class ButtonClickListener implements ActionListener {
    final PreferenceToggle owner;

    ButtonClickListener(PreferenceToggle owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.toggle();
    }
}
