package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

/** Switches the style page between its tree and the selected style's options. */
class ButtonClickListener2 extends MouseAdapter {
    final ItemBrowserPanel owner;
    final JButton button;

    ButtonClickListener2(ItemBrowserPanel owner, JButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.toggleView();
    }
}
