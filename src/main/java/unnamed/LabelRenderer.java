/*
 * Reuses one JLabel for every node: each call sets the label's opacity, colours and font from the
 * tree and the selection state, then the subclass's render fills in the node's content.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/** A tree cell renderer that shows each node in one label, which render() fills. */
public abstract class LabelRenderer implements TreeCellRenderer {
    protected final JLabel label = new JLabel();

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        // Only a selected row is opaque, so only it paints the selection background.
        label.setOpaque(isSelected);
        label.setBackground(UIManager.getColor("Tree.selectionBackground"));
        label.setForeground(UIManager.getColor(isSelected ? "Tree.selectionForeground" : "Tree.textForeground"));
        label.setFont(tree.getFont());
        render(value, isSelected, hasFocus);
        return label;
    }

    protected abstract void render(Object value, boolean isSelected, boolean hasFocus);
}
