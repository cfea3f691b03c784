package unnamed;

import java.awt.event.MouseAdapter;

/** Mouse listener of a selector's add button; SelectionFilter reaches the selector through owner. */
class MouseClickAdapter extends MouseAdapter {
    final SelectorPanel owner;

    MouseClickAdapter(SelectorPanel owner) {
        this.owner = owner;
    }
}
