package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A click on a row of an item list toggles its check box; a double click edits the row's entry, or adds one below the rows. */
class ListMouseListener extends MouseAdapter {
    final ItemListPanel panel;

    ListMouseListener(ItemListPanel panel) {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent e) {
        int index = panel.list.locationToIndex(e.getPoint());
        boolean onRow = index >= 0 && panel.list.getCellBounds(index, index).contains(e.getPoint());
        if (e.getClickCount() == 2) {
            if (onRow) {
                OptionCheckBox box = (OptionCheckBox) panel.list.getModel().getElementAt(index);
                new ListUpdateListener(this, panel.project, box.getOption()).setVisible(true);
            } else {
                new OpenDialogAction(panel).actionPerformed(null);
            }
        } else if (onRow) {
            OptionCheckBox box = (OptionCheckBox) panel.list.getModel().getElementAt(index);
            box.setSelected(!box.isSelected());
            panel.list.repaint();
        }
    }
}
