/*
 * Marks every item checked on the unread tab as LISTED, then calls addEntry with null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Adds the checked active items to the favourites. */
class UnreadAddListener implements ActionListener {
    final SelectionTabPanel owner;

    UnreadAddListener(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Item2[] items = owner.extractSelected(owner.unreadTab);
        for (int i = 0; i < items.length; i++) {
            items[i].setFlag(ImageFlag.LISTED, true);
        }
        // Runs once per click after all flags are set, even when no item was checked.
        owner.addEntry(null);
    }
}
