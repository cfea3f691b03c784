/*
 * Shows a folder in the panel, found by the string form of the entry selected in its folder list.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Shows the messages of the folder chosen in a MboxPanel's list. */
class SelectionHandler implements ListSelectionListener {
    final MboxPanel owner;

    SelectionHandler(MboxPanel owner) {
        this.owner = owner;
    }

    public void valueChanged(ListSelectionEvent e) {
        Object folder = owner.folderList.getSelectedValue();
        // Skips events that are still adjusting, and an empty selection, where getSelectedValue
        // gives null.
        if (e.getValueIsAdjusting() || folder == null)
            return;
        try {
            owner.showFolder(folder.toString());
        } catch (Exception ex) {
            ErrorReporter2.report(ex);
        }
    }
}
