package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the window of each checked item with a due date. */
class DatedActionListener implements ActionListener {
    final SelectionTabPanel owner;

    DatedActionListener(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Item2[] items = owner.extractSelected(owner.datedTab);
        for (int i = 0; i < items.length; i++) {
            owner.context.execute(items[i]);
        }
        owner.addEntry(null);
    }
}
