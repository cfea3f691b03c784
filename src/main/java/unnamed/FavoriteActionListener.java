/*
 * For each item taken from the favourites tab, sets LISTED when it is off and clears it when it is
 * on, so a mixed selection is swapped item by item. After that, owner.addEntry(null) is called.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Toggles whether the checked items are favourites (listed). */
class FavoriteActionListener implements ActionListener {
    final SelectionTabPanel owner;

    FavoriteActionListener(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Item2[] items = owner.extractSelected(owner.favoriteTab);
        for (int i = 0; i < items.length; i++) {
            items[i].setFlag(ImageFlag.LISTED, !items[i].hasFlag(ImageFlag.LISTED));
        }
        owner.addEntry(null);
    }
}
