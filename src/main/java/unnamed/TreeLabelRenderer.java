/*
 * Draws a tree cell whose user object is a ColoredLink by that link's name, disabled when the link
 * reports an error; any other node gets the default rendering.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/** Shows a style of the picker by its name, greyed out when it is incomplete. */
class TreeLabelRenderer extends DefaultTreeCellRenderer {
    final ItemBrowserPanel owner;

    TreeLabelRenderer(ItemBrowserPanel owner) {
        this.owner = owner;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        Object item = ((DefaultMutableTreeNode) value).getUserObject();
        if (!(item instanceof ColoredLink)) {
            return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        }
        ColoredLink link = (ColoredLink) item;
        // The name is passed in as the value so that the default renderer draws that text, and
        // setEnabled afterwards greys the label.
        super.getTreeCellRendererComponent(tree, link.getName(), selected, expanded, leaf, row, hasFocus);
        setEnabled(!link.isError());
        return this;
    }
}
