package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Follows the checked active items: opens each, which then counts as read. */
class UnreadActionListener implements ActionListener {
    final SelectionTabPanel owner;

    UnreadActionListener(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Item2[] items = owner.extractSelected(owner.unreadTab);
        for (int i = 0; i < items.length; i++) {
            owner.context.execute(items[i]);
            items[i].setEnabled(false);
        }
        owner.addEntry(null);
    }
}
