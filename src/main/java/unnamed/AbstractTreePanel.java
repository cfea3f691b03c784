/*
 * Builds a panel with a filter field above a JTree in a left column and a content panel on the
 * right, where the tree holds section strings and TreeItemData leaves added by a subclass through
 * createModel. init must run first: it creates rootNode, then buildLayout creates tree and
 * filterField, then reload installs the model. Filtering walks the tree depth-first, asks each
 * TreeItemData leaf to apply the text and repaints its node, and selectFirstMatch then selects the
 * first leaf reporting hits. selectByPath and expandAndSelect find nodes by scanning the tree's
 * visible rows, and dispose releases leaf data and the shared root.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public abstract class AbstractTreePanel extends JPanel
{
    /**
     * Adds 1 pixel above and below; selectedBorder wraps this spacing around a red line border.
     */
    static final Border emptyBorder = BorderFactory.createEmptyBorder(1, 0, 1, 0);
    static final Border selectedBorder = BorderFactory.createCompoundBorder(emptyBorder, BorderFactory.createLineBorder(Color.RED));
    TreeItemData root;
    LabeledTextField filterField;
    JTree tree;
    /**
     * Shared by every traversal here; reload empties it before createModel runs, and dispose sets
     * it to null.
     */
    protected DefaultMutableTreeNode rootNode;
    JPanel contentPanel;
    private JScrollPane treeScroll;
    private TreeBuilder model;

    public void init()
    {
        setSize(600, 500);
        rootNode = new DefaultMutableTreeNode("");
        // buildLayout has to come before reload, because reload only installs the model when tree
        // is non-null and tree is created inside buildLayout.
        buildLayout();
        reload();
    }

    /**
     * Each level stops at its first case-insensitive match: section is looked up through
     * Messages2.getText and compared with the root's String children, and category with the
     * toString of that section's TreeItemData children; panelTitle is compared as given. If a
     * level finds nothing, the deeper levels are skipped.
     */
    public void selectByPath(String section, String category, String panelTitle)
    {
        DefaultMutableTreeNode sectionNode = null;

        for (int i = 0; i < rootNode.getChildCount(); i++)
        {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) rootNode.getChildAt(i);
            Object o = child.getUserObject();

            if ((o instanceof String) && ((String) o).equalsIgnoreCase(Messages2.getText(section)))
            {
                sectionNode = child;
                expandAndSelect(sectionNode);
                break;
            }
        }

        if (sectionNode != null)
        {
            DefaultMutableTreeNode categoryNode = null;

            for (int i = 0; i < sectionNode.getChildCount(); i++)
            {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) sectionNode.getChildAt(i);
                Object o = child.getUserObject();

                if ((o instanceof TreeItemData) && ((TreeItemData) o).toString().equalsIgnoreCase(Messages2.getText(category)))
                {
                    categoryNode = child;
                    expandAndSelect(categoryNode);
                    break;
                }
            }

            if (categoryNode != null)
            {
                if (panelTitle != null)
                {
                    Object o = categoryNode.getUserObject();

                    if (o instanceof TreeItemData)
                    {
                        TreeItemData sectionData = (TreeItemData) o;

                        sectionData.initPanels();

                        EntryHandler[] panels = sectionData.getPanels();

                        // expand only the panel with the requested title
                        for (int i = 0; i < panels.length; i++)
                        {
                            if (panels[i] instanceof ExpandablePanel)
                            {
								ExpandablePanel panel = (ExpandablePanel) panels[i];
                                // An ExpandablePanel is expanded only when its title equals
                                // panelTitle ignoring case and is collapsed otherwise; other panel
                                // types are left untouched.
                                panel.setExpanded(panel.getTitleText().equalsIgnoreCase(panelTitle));
                            }
                        }
                    }
                }
            }
        }
    }

	/**
	 * Rows are scanned top to bottom and getRowCount is re-read on each pass, so after the
	 * parent's row expands, the child rows it reveals lie further down and are reached in the same
	 * loop, where node's row is selected. With the root hidden, a top-level node's parent has no
	 * row, so the node is only selected.
	 */
	private void expandAndSelect(DefaultMutableTreeNode node)
    {
        for (int row = 0; row < tree.getRowCount(); row++)
        {
            TreePath path = tree.getPathForRow(row);
            DefaultMutableTreeNode o = (DefaultMutableTreeNode) path.getLastPathComponent();

            if (o == node.getParent())
            {
                tree.expandRow(row);
            }

            if (o == node)
            {
                tree.setSelectionRow(row);
            }
        }
    }

	/**
	 * A null text shows as an empty field; the panel is then validated and repainted, and keyboard
	 * focus moves into the filter text.
	 */
	public void setFilter(String text)
    {
		if (text == null) {
			filterField.setText("");
		} else {
			filterField.setText(text);
		}
		
		ComponentUtils.validateAndRepaint(this);
		
		filterField.requestTextFocus();
    }
	
    /**
     * Returns true when at least one leaf matched the text.
     */
    final boolean matches(String text)
    {
        return markMatches(rootNode, text);
    }

    public void selectFirstMatch()
    {
        selectFirstMatchIn(rootNode);
    }
    
    /**
     * Depth-first in child order; it stops at the first leaf whose TreeItemData has a match count
     * above zero, selects that leaf and calls showFirstMatch. It returns false when no leaf has
     * hits or the tree is empty.
     */
    private boolean selectFirstMatchIn(DefaultMutableTreeNode parentNode)
    {
        if (parentNode.getChildCount() == 0)
        {
            // it's a leaf, check for a match

            Object o = parentNode.getUserObject();

            if (o instanceof TreeItemData)
            {
				TreeItemData tid = (TreeItemData) o;
				
                if (tid.getMatchCount() > 0)
                {
                    // we have a hit!

                    expandAndSelect(parentNode);

                    tid.showFirstMatch();

                    return true;
                }
            }
        }
        else
        {
            for (int i=0; i<parentNode.getChildCount(); i++)
            {
                if (selectFirstMatchIn((DefaultMutableTreeNode) parentNode.getChildAt(i)))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Results are OR-ed without stopping early, so applyFilter runs on every leaf, unlike
     * selectFirstMatchIn. nodeChanged fires for each TreeItemData leaf whether it matched or not,
     * so nodes whose earlier hits were cleared are redrawn too.
     */
    private boolean markMatches(DefaultMutableTreeNode parentNode, String filterText)
    {
        boolean result = false;
        
        if (parentNode.getChildCount() == 0)
        {
            // it's a leaf, check for a match

            Object o = parentNode.getUserObject();

            if (o instanceof TreeItemData)
            {
				TreeItemData tid = (TreeItemData) o;
				
                if (tid.applyFilter(filterText))
                {
                    // we have a hit!

                    result = true;
                }
				
				((DefaultTreeModel) tree.getModel()).nodeChanged(parentNode);
            }
        }
        else
        {
			for (int i = 0; i < parentNode.getChildCount(); i++)
			{
				if (markMatches((DefaultMutableTreeNode) parentNode.getChildAt(i), filterText))
				{
					result = true;
				}
			}
        }

        return result;
    }

	/**
	 * Called by reload after rootNode has been emptied; the returned TreeBuilder is kept in model
	 * until dispose.
	 */
	public abstract TreeBuilder createModel();

	private void reload()
	{
		rootNode.removeAllChildren();

		model = createModel();

		// expand all the nodes
		if (tree != null)
		{
			// A new DefaultTreeModel is built on the same rootNode so the JTree picks up the
			// rebuilt children.
			tree.setModel(new DefaultTreeModel(rootNode));

			// Each expansion adds rows below the current one and the bound is re-read, so nested
			// levels are expanded in the same pass.
			for (int i = 0; i < tree.getRowCount(); i++)
			{
				tree.expandPath(tree.getPathForRow(i));
			}
			
			// With the root hidden, row 0 is the first top-level node; after full expansion row 1
			// is its first child if it has one. Example: section A with child X gives rows 0 A and
			// 1 X, so X is selected.
			tree.setSelectionRow(1);
		}
	}

    private void buildLayout()
    {
        // Left column holds the filter field and tree, right side the content panel, with 10 pixel
        // side margins.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS)); // in order: the places are hidden (empty) texts

        setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

        contentPanel = new JPanel(new BorderLayout());

        JComponent filterComponent = createFilterPanel();
        
        add(filterComponent);
        add(contentPanel);
        
        // Look for "CTRL-F" keystrokes
        
        InputMap inputMap = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap actionMap = getActionMap();

        // Bound for the whole focused window; the same decoded key names the input and the action
        // entry, and the binding only works while the two keys are equal.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_MASK), Strings.decode(""));
        actionMap.put(Strings.decode(""), new ActionDelegate(this));
    }

    private JComponent createFilterPanel()
	{
		tree = new JTree();
        tree.setOpaque(false);
		tree.setRootVisible(false);
		tree.setCellRenderer(new NodeRenderer(this));
		tree.addTreeSelectionListener(new TreeSelectionHandler2(this));
		treeScroll = PanelFactory.createScrollPane(tree);
		
		if (LookAndFeelManager.isActiveLookAndFeel()) {
			// A height of 0 leaves the vertical size to the enclosing box layout; only the width
			// differs between look-and-feel states.
			treeScroll.setPreferredSize(new Dimension(200, 0));
		} else {
			treeScroll.setPreferredSize(new Dimension(185, 0));
		}
		
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS)); // in order, as above
		// Capping the column's width at the scroll pane's preferred width keeps the horizontal box
		// from widening it, so extra width goes to the content panel.
		panel.setMaximumSize(new Dimension(treeScroll.getPreferredSize().width, Integer.MAX_VALUE));
		
		filterField = new TextEntryHandler(this, Strings.decode(""), false);
		filterField.setBorder(BorderFactory.createEtchedBorder());
		// The field's height is capped at its preferred height so the vertical box gives all spare
		// height to the tree.
		filterField.setMaximumSize(new Dimension(Integer.MAX_VALUE, filterField.getPreferredSize().height));
        panel.add(filterField);
        panel.add(treeScroll);
		
		return panel;
    }

    /**
     * Depth-first in tree order, appending each TreeItemData leaf's entries through addEntriesTo;
     * the raw list is filled in place.
     */
    protected void collectInto(DefaultMutableTreeNode parentNode, List list)
    {
        if (parentNode.getChildCount() == 0)
        {
            // it's a leaf

            Object o = parentNode.getUserObject();

            if (o instanceof TreeItemData)
            {
                ((TreeItemData) o).addEntriesTo(list);
            }
        }
        else
        {
            for (int i = 0; i < parentNode.getChildCount(); i++)
            {
                collectInto((DefaultMutableTreeNode) parentNode.getChildAt(i), list);
            }
        }
    }
	
	/**
	 * Leaf data is disposed before the children are removed, because after removeAllChildren the
	 * leaves can no longer be reached. The null checks make a second call do nothing, and after
	 * this the methods that read rootNode or contentPanel can't be used.
	 */
	public void dispose()
    {
		if (contentPanel != null)	{
			contentPanel.removeAll();
			contentPanel = null;
		}
		
		if (rootNode != null)	{
			disposeNodes(rootNode);
			rootNode.removeAllChildren();
			rootNode = null;
		}
		
		if (model != null)	{
			model = null;
		}
    }

	/**
	 * Same depth-first walk as collectInto, calling dispose on each TreeItemData leaf.
	 */
	private void disposeNodes(DefaultMutableTreeNode parentNode)
	{
        if (parentNode.getChildCount() == 0)
        {
            // it's a leaf

            Object o = parentNode.getUserObject();

            if (o instanceof TreeItemData)
            {
                ((TreeItemData) o).dispose();
            }
        }
        else
        {
            for (int i = 0; i < parentNode.getChildCount(); i++)
            {
                disposeNodes((DefaultMutableTreeNode) parentNode.getChildAt(i));
            }
        }
	}
}
