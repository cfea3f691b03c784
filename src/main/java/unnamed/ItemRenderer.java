package unnamed;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** Draws the check box of each row of an item list, in the list's selection colours. */
class ItemRenderer implements ListCellRenderer {
    final ItemListPanel panel;

    ItemRenderer(ItemListPanel panel) {
        this.panel = panel;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
        JCheckBox box = (JCheckBox) value;
        box.setBackground(selected ? list.getSelectionBackground() : list.getBackground());
        box.setForeground(selected ? list.getSelectionForeground() : list.getForeground());
        box.setFont(list.getFont());
        return box;
    }
}
