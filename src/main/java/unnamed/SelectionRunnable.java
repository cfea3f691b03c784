/*
 * Copies the ids of the items behind the panel's components to the system clipboard, one per line.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

class SelectionRunnable extends ActionRunner {
    final ActionPanelBase owner;

    SelectionRunnable(ActionPanelBase owner) {
        this.owner = owner;
    }

    /** Puts the ids of the selected items on the clipboard. */
    @Override
    public void run() {
        StringBuilder ids = new StringBuilder();
        for (Item2 item : SessionBinding.toOwners(owner.getComponents())) {
            // Every id ends with a newline, the last one included; with no items the clipboard
            // gets an empty string.
            ids.append(item.getId()).append('\n');
        }
        // A null owner means nothing is told when other content later replaces this.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(ids.toString()), null);
    }
}
