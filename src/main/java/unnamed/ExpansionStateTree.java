package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Custom tree that knows to remember and restore expansion state between tree resets, by
 * using the text of individual nodes.
 * 
 * A concrete tree can implement {@link #shouldAutoExpand(DefaultMutableTreeNode)} to force
 * the expansion of a particular node always, and thus not keep track of when the node gets
 * expanded or collapsed.
 * 
 * You must call {@link #applyExpandedState()} when a tree is reset and refilled with tree
 * nodes anew.
 * 
 */
public class ExpansionStateTree extends JTree {
    private List expandedKeys = new ArrayList();

    public ExpansionStateTree() {
        super(new DefaultMutableTreeNode("")); // create dummy root node
        addTreeExpansionListener(new TreeExpansionHandler(this));
    }

    /**
     * Customization hook...
     */
    public boolean shouldAutoExpand(DefaultMutableTreeNode node) {
        return false;
    }

    public String getExpandedState() {
        StringBuffer buf = new StringBuffer();
        for (Iterator i = expandedKeys.iterator(); i.hasNext();) {
            String key = (String) i.next();
            buf.append(key + ";");
        }
        return buf.toString();
    }

    public void setExpandedState(String list) {
        if (list != null) {
            StringTokenizer t = new StringTokenizer(list, ";");
            while (t.hasMoreTokens()) {
                addExpandedKey(t.nextToken());
            }
            applyExpandedState();
        }
    }

    public boolean isKeyExpanded(String pathString) {
        return expandedKeys.contains(pathString);
    }

    public void removeExpandedNode(DefaultMutableTreeNode treeNode) {
        removeExpandedKey(treeNode.toString());
    }

    /**
     * Remember that this node is expanded.
     */
    public void addExpandedNode(DefaultMutableTreeNode treeNode) {
        addExpandedKey(treeNode.toString());
    }

    public void addExpandedKey(String key) {
        if (!isKeyExpanded(key))
            expandedKeys.add(key);
    }

    public void removeExpandedKey(String key) {
        expandedKeys.remove(key);
    }

    /**
     * Apply the expanded state to the tree. This is useful after having refilled the tree
     * (removing and adding nodes).
     */
    public void applyExpandedState() {
        try {
            int i = 0;
            while (i < getRowCount()) {
                TreePath path = getPathForRow(i++);

                DefaultMutableTreeNode child = (DefaultMutableTreeNode) path.getLastPathComponent();

                if (shouldAutoExpand(child)) {
                    expandPath(path);
                } else if (child.getChildCount() != 0) {
                    String pathString = child.toString();

                    boolean expandedInTree = isExpanded(path);
                    boolean expandedInTracker = expandedKeys.contains(pathString);

                    if (!expandedInTree && expandedInTracker) {
                        expandPath(path);
                    } else if (expandedInTree && !expandedInTracker) {
                        collapsePath(path);
                    }
                }
            }
        } catch (Exception e) {
            System.err.println(Strings.text(""));
            e.printStackTrace();
        }
    }
}
