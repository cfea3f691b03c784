/*
 * List renderer that shows strings as they are and item groups by name, in blue when selected and
 * black otherwise.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class ListItemRenderer extends DefaultListCellRenderer {
    final TargetDialog owner;

    ListItemRenderer(TargetDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean hasFocus) {
        // The superclass method is not called, so values of other types keep whatever text this
        // reused label held from the previous cell.
        if (value instanceof String) {
            setText((String) value);
        } else
        if (value instanceof ItemGroup) {
            ItemGroup group = (ItemGroup)value;
            setText(group.getName());
        }
        setForeground(isSelected ? Color.blue : Color.black);
        return this;
    }
}
