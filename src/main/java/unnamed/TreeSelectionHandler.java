package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/** Gives the selected item the style picked in the tree and shows its preview. */
class TreeSelectionHandler implements TreeSelectionListener {
    final ItemBrowserPanel owner;

    TreeSelectionHandler(ItemBrowserPanel owner) {
        this.owner = owner;
    }

    public void valueChanged(TreeSelectionEvent e) {
        owner.refreshDetail();
    }
}
