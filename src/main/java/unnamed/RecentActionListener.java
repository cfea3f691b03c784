/*
 * On action, takes the checked items of the owner's recent tab, executes each through the owner's
 * context, then calls the owner's addEntry with null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the checked recent items to work in them. */
class RecentActionListener implements ActionListener {
    final SelectionTabPanel owner;

    RecentActionListener(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Item2[] items = owner.extractSelected(owner.recentTab);
        for (int i = 0; i < items.length; i++) {
            owner.context.execute(items[i]);
        }
        owner.addEntry(null);
    }
}
