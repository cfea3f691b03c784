/*
 * Tree cell renderer that sets the label's text, icon and border from a node's user object,
 * handling strings, tree items, menu entries and any other object.
 */
package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

class NodeRenderer extends LabelRenderer {
    final AbstractTreePanel owner;

    NodeRenderer(AbstractTreePanel owner) {
        this.owner = owner;
    }

    @Override
    protected void render(Object value, boolean isSelected, boolean hasFocus) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        Object item = node.getUserObject();
        // The border is reset on each call so one left by an earlier cell does not carry over.
        label.setBorder(AbstractTreePanel.emptyBorder);
        if (item instanceof String) {
            String stringItem = (String) item;
            // A string like "Images|icons/a.png" shows "Images" with a 16-pixel square icon loaded
            // from the part after the first bar; if no image loads, no icon is shown.
            if (stringItem.indexOf("|") != -1) {
                // Set icon and text
                label.setText(stringItem.substring(0, stringItem.indexOf("|")));
                TrackedImage icon = ImageLoader2.loadScaledSquare(stringItem.substring(stringItem.indexOf("|") + 1), 16);
                label.setIcon(icon == null ? null : icon.getIcon());
            } else {
                label.setText(stringItem);
                label.setIcon(null);
            }
        } else if (item instanceof TreeItemData) {
            // Set border
            TreeItemData elementItem = (TreeItemData) item;
            // Only items with a level above 0 get the selected border.
            if (elementItem.getLevel() > 0) {
                label.setBorder(AbstractTreePanel.selectedBorder);
            }
            label.setText(elementItem.toString());
        } else if (item instanceof MenuEntry3) {
            label.setText(item.toString());
        } else {
            label.setText(Strings.decode(""));
            label.setIcon(null);
        }
    }
}
