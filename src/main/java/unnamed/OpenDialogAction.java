package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the dialog for a new entry; the entry joins the item list. */
class OpenDialogAction implements ActionListener {
    final ItemListPanel panel;

    OpenDialogAction(ItemListPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        new RecentItemAdder(this, panel.project).setVisible(true);
    }
}
