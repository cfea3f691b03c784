/*
 * Renders list cells that are themselves components.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ListItemRenderer2 implements ListCellRenderer {
    final ReorderableList list;

    ListItemRenderer2(ReorderableList list) {
        this.list = list;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        // Each value must be a JComponent or the cast throws. The value is returned as the cell,
        // so only its foreground color changes: blue when selected, black otherwise.
        JComponent cb = (JComponent)value;
        cb.setForeground(isSelected ? Color.blue : Color.black);
        return cb;
    }
}
