package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Mouse listener of a selector's add button: a menu of the items to add; SelectionFilter reaches the selector through owner. */
class MouseClickAdapter extends MouseAdapter {
    final SelectorPanel owner;

    MouseClickAdapter(SelectorPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        new SelectionFilter(this, owner.project, owner.allowsCurrent(), owner.allowsListed(), owner.allowsHidden(),
                owner.allowsEmpty()).show(e.getComponent(), e.getX(), e.getY());
    }
}
