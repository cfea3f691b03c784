/*
 * Shows bookmark folders and their items in a Swing tree with a hidden root, and rebuilds every
 * node from the EntryRegistry folders plus one item per save name. The dialog-driven actions
 * change the registry or a folder and then call rebuildTree(true), which reloads the model,
 * re-applies the expansion state and saves the registry. Expansion state is read from ConfigStore
 * once, at construction, and is written back after each expand or collapse. The selection getters
 * turn the selected node's user object into a folder or an item, and return null when it holds the
 * other kind.
 */
package unnamed;

import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class BookmarkTree extends ExpansionStateTree {

    /**
     * Its root is rootNode, and reload() is called after each rebuild so the view picks up the new
     * node structure.
     */
    protected DefaultTreeModel treeModel;
    protected DefaultMutableTreeNode rootNode;

    public BookmarkTree() {
        rootNode = new DefaultMutableTreeNode(Strings.text(""));

        treeModel = new DefaultTreeModel(rootNode);

        // Mode 1 is single-tree selection, so getSelectionPath gives the one selected node that
        // the getters below inspect.
        getSelectionModel().setSelectionMode(1);

        installRenderer();
        installDragAndDrop();

        setRootVisible(false);
        setModel(treeModel);
        addMouseListener(new TreeClickListener(this));

        reloadFromStore();
    }

    private void reloadFromStore() {

        // Builds the nodes without saving, then restores the expanded keys that expandPath and
        // collapsePath stored.
        rebuildTree(false);
        setExpandedState(ConfigStore.getProperty(Strings.text("")));
    }

    public void addFolder() {
        String folderName = JOptionPane.showInputDialog(Messages2.getText(Strings.text("")));
        // A null result means the dialog was cancelled. An empty string still creates a folder.
        if (folderName != null) {
            ElementNode folder = new ElementNode(folderName);

            EntryRegistry.addEntry(folder);

            rebuildTree(true);
        }
    }

    public void renameSelected() {
        ElementNode folder = getSelectedFolder();
        if (folder != null) {
            String newName = JOptionPane.showInputDialog(Messages2.getText(Strings.text("")), folder.getName());
            if (newName != null) {
                // The expanded key moves to the new name before the rename, so the rebuilt tree
                // shows the folder expanded under its new name.
                if (isKeyExpanded(folder.getName())) {
                    removeExpandedKey(folder.getName());
                    addExpandedKey(newName);
                }
                folder.setName(newName);
                rebuildTree(true);
            }
        }
    }

    public void addItem() {
        ElementNode folder = getSelectedFolder();
        if (folder != null) {
            // The name ends with the current millisecond count, so items added in different
            // milliseconds get different names.
            ItemEntry item = new ItemEntry(Strings.text("") + System.currentTimeMillis(), Strings.text(""));

            folder.add(item);

            rebuildTree(true);
        }
    }

    public void deleteSelectedFolder() {
        ElementNode folder = getSelectedFolder();
        // Only an empty folder is removed. A folder that holds items, a selected item or no
        // selection leaves the registry unchanged.
        if (folder != null && folder.size() == 0) {
            EntryRegistry.removeEntry(folder);
            rebuildTree(true);
        }
    }

    @Override
    public void collapsePath(TreePath path) {
        super.collapsePath(path);
        // The whole expanded state is rewritten after each change, so it is still there on the
        // next construction.
        ConfigStore.setProperty(Strings.text(""), getExpandedState());
    }

    @Override
    public void expandPath(TreePath path) {
        super.expandPath(path);
        ConfigStore.setProperty(Strings.text(""), getExpandedState());
    }

    public ElementNode getParentFolder() {
        // Looks at the parent of the selection and returns null when that parent holds no
        // ElementNode, as with the hidden root.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) getSelectionPath().getParentPath().getLastPathComponent();
        Object userObject = node.getUserObject();
        if (userObject instanceof ElementNode) {
            return (ElementNode) userObject;
        }

        return null;
    }

    public ElementNode getSelectedFolder() {
        if (getSelectionPath() == null) {
            return null;
        }
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) getSelectionPath().getLastPathComponent();
        Object userObject = node.getUserObject();
        if (userObject instanceof ElementNode) {
            return (ElementNode) userObject;
        }

        return null;
    }

    public ItemEntry getSelectedItem() {
        if (getSelectionPath() == null) {
            return null;
        }
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) getSelectionPath().getLastPathComponent();
        Object userObject = node.getUserObject();
        if (userObject instanceof ItemEntry) {
            return (ItemEntry) userObject;
        }

        return null;
    }

    public void rebuildTree(boolean persist) {
        ElementNode folder;
        DefaultMutableTreeNode folderNode;
        // Every node is recreated, so node objects from an earlier rebuild are not part of the new
        // tree.
        rootNode.removeAllChildren();

        // Items that belong to no folder end up at the top level
        ItemList unfiledItems = getUnfiledItems();

        for (int i1 = 0; i1 < EntryRegistry.size(); i1++) {
            folder = EntryRegistry.getEntry(i1);
            folderNode = new DefaultMutableTreeNode(folder);

            for (ItemEntry item : (Iterable<ItemEntry>) folder) {
                // Example: saves A, B and C with folder F holding B gives root children F(B), then
                // A and C. Items left in the list stay at the top level.
                unfiledItems.remove(item);

                folderNode.add(new DefaultMutableTreeNode(item));
            }

            rootNode.add(folderNode);
        }

        for (int i2 = 0; i2 < unfiledItems.size(); i2++) {
            rootNode.add(new DefaultMutableTreeNode(unfiledItems.get(i2)));
        }

        treeModel.reload();

        // The constructor passes false, so building the tree at startup doesn't rewrite the
        // registry.
        if (persist) {
            applyExpandedState();
            EntryRegistry.save();
        }
    }

    public static ItemList getUnfiledItems() {
        ItemList items = new ItemList();

        for (String saveName : SaveFiles.listSaveNames()) {
            // Each save name becomes an item that EntryRegistry finds or creates.
            items.add(EntryRegistry.findOrCreateItem(Strings.text(""), saveName));
        }
        return items;
    }

    private void installRenderer() {
        setCellRenderer(new TreeNodeRenderer(this));
    }

    private void installDragAndDrop() {
        // Action 2 is a move. Drag gestures go to TreeDragListener and drops go to
        // TreeDropListener.
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this, 2, new TreeDragListener(this));
        new DropTarget(this, new TreeDropListener(this));
    }
}
