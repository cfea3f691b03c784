package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Mouse listener of the style page's settings button; DelegatingSettings reaches its page through owner. */
class DialogOpenListener extends MouseAdapter {
    final ItemBrowserPanel owner;

    DialogOpenListener(ItemBrowserPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        new DelegatingSettings(this, owner.property).setVisible(true);
    }
}
