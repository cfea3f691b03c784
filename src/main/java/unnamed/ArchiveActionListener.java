/*
 * Clears the tagged flag on each item checked in the owner's archive tab, then calls the owner's
 * addEntry with null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Archives the checked flagged items: they lose their flag. */
class ArchiveActionListener implements ActionListener {
    final SelectionTabPanel owner;

    ArchiveActionListener(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Item2[] items = owner.extractSelected(owner.archiveTab);
        for (int i = 0; i < items.length; i++) {
            // The flag is set false whether or not it was set.
            items[i].setFlag(ImageFlag.TAGGED, false);
        }
        owner.addEntry(null);
    }
}
