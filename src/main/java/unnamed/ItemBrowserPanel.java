/*
 * Abstract selector panel that lists registry links matching its property key in a tree and shows
 * the selected link's text for the current item in an HTML info pane. On each refresh the tree is
 * regrouped into package, placeholder and act-node folders, and the item's current style is
 * reselected; the ready flag keeps refreshDetail inert during that rebuild. Subclasses supply
 * formatText, which decorateText post-processes before the text is width-substituted and shown.
 * The centre area toggles between the tree and a detail component for the selected link, and
 * addNotify appends the source panel's scroll pane to the main panel built by
 * createSelectorComponent.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public abstract class ItemBrowserPanel extends SelectorPanel {
    protected HtmlLogPane infoArea;
    /**
     * Key that filters which registry links are listed and names the boolean flag read by accepts
     * and written by applyFlag.
     */
    PropertyKey property;
    /**
     * False while rebuildTree runs, so any refreshDetail call made during the rebuild returns at
     * once.
     */
    private boolean ready = false;
    JButton actionButton;
    private JTree tree;
    private DefaultMutableTreeNode rootNode;
    private DefaultTreeModel treeModel;
    private ActionPanel source;
    private JPanel listPanel;
    private JPanel centerPanel;
    private JPanel mainPanel;
    /**
     * Starts true because buildMainPanel puts the tree panel in the centre first; toggleView flips
     * it in step with what it adds.
     */
    private boolean showingList = true;

    public ItemBrowserPanel(Application application, PropertyKey propertyKey, ActionPanel sourcePanel) {
        super(application);
        this.property = propertyKey;
        this.source = sourcePanel;
        init();
        PanelFactory.prepareComponent(this);
    }

    /**
     * The detail component is rebuilt from the current selection on every switch to detail view,
     * while the list side reuses the one tree panel kept since construction.
     */
    void toggleView() {
        centerPanel.removeAll();
        this.showingList = !showingList;
        if (showingList) {
            centerPanel.add(listPanel);
        } else {
            centerPanel.add(createDetailComponent());
        }
        ComponentUtils.validateAndRepaint(centerPanel);
    }

    private JComponent createDetailComponent() {
        ColoredLink link = getSelectedItem2();
        // Nothing is selected, or the selection is a folder node whose user object is a string.
        if (link == null) {
            return new JLabel(StringDecoder.decode(""));
        }
        return link.getComponent();
    }

    private JPanel buildMainPanel() {
        mainPanel = PanelFactory.createBoxPanel(Messages2.getText(StringDecoder.decode("")));
        mainPanel.setLayout(new BorderLayout(5, 5));
        // Kept in a field so toggleView can put the same tree panel back after a detail component
        // was shown.
        listPanel = buildTreePanel();
        centerPanel = new JPanel(new BorderLayout());
        centerPanel.add(listPanel);
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.add(centerPanel);
        panel.add(buildButtons());
        mainPanel.add(panel);
        return mainPanel;
    }

    private JPanel buildButtons() {
        JPanel panel = new JPanel(new GridLayout(1, 2));
        // Zero preferred width leaves the width to the layout; only the 20-pixel height is
        // requested.
        panel.setPreferredSize(new Dimension(0, 20));
        // The action button gets its listener here, but its enabled state is decided per selection
        // in refreshDetail.
        actionButton = new JButton(Messages2.getText(StringDecoder.decode("")));
        actionButton.addMouseListener(new ColorPickListener(this));
        JButton button = new JButton(StringDecoder.decode(""));
        button.addMouseListener(new ButtonClickListener2(this, button));
        panel.add(button);
        JButton button1 = new JButton(Messages2.getText(StringDecoder.decode("")));
        button1.addMouseListener(new DialogOpenListener(this));
        panel.add(button1);
        return panel;
    }

    private JPanel buildInfoPanel() {
        JPanel panel = PanelFactory.createBoxPanel(Messages2.getText(StringDecoder.decode("")));
        infoArea = new HtmlLogPane();
        infoArea.setBorder(BorderFactory.createEtchedBorder());
        infoArea.setPreferredSize(new Dimension(0, 120));
        PanelFactory.prepareComponent(infoArea);
        panel.add(infoArea.getScrollPane());
        return panel;
    }

    @Override
    public void addNotify() {
        // mainPanel exists only after createSelectorComponent has run buildMainPanel, so that call
        // must come before this panel is added to a displayed hierarchy, or this line throws.
        super.addNotify();
        mainPanel.add(source.getScrollPane());
    }

    private void rebuildTree() {
        SourceItem item = getSelectedItem();
        rootNode.removeAllChildren();
        DefaultMutableTreeNode packagesNode = new DefaultMutableTreeNode(Messages2.getText(
                StringDecoder.decode("")));
        DefaultMutableTreeNode placeholdersNode = new DefaultMutableTreeNode(Messages2.getText(
                StringDecoder.decode("")));
        DefaultMutableTreeNode actNodesNode = new DefaultMutableTreeNode(Messages2.getText(
                StringDecoder.decode("")));
        // Maps a package name to its folder node so links from the same package share one folder;
        // folders appear in the order their first link occurs in the registry.
        Map map = new HashMap();
        DefaultMutableTreeNode selectedNode = null;
        // Style currently assigned to the selected item; its matching leaf is reselected after the
        // reload, and it stays null when no item is selected.
        ColoredLink selectedLink = item != null ? PropertyHelper.findStyle(item, this.property) : null;
        for (int index = 0; index < ScriptLoader.registry.size(); index++) {
            ColoredLink link = (ColoredLink) ScriptLoader.registry.get(index);
            // Only protocol links whose scheme matches this panel's property are listed.
            if (link.isProtocol() && link.isScheme(this.property)) {
                DefaultMutableTreeNode leafNode = new DefaultMutableTreeNode(link);
                // For the root property, hidden links are listed only when the selected item is
                // read-only.
                if (property.equals(PropertyKey.ROOT) && link.isHidden() &&
                        !getSelectedItem().isReadOnly()) {
                    continue;
                }
                // A tree node has one parent, so a link of several of these types ends up only
                // under the last folder it was added to.
                if (link instanceof ActNode) {
                    actNodesNode.add(leafNode);
                }
                if (link instanceof PlaceholderComponent) {
                    placeholdersNode.add(leafNode);
                }
                if (link instanceof PackageItem) {
                    DefaultMutableTreeNode packageNode;
                    PackageItem packageItem = (PackageItem) link;
                    if (!map.containsKey(packageItem.getPackageName())) {
                        packageNode = new DefaultMutableTreeNode(packageItem.getPackageName());
                        map.put(packageItem.getPackageName(), packageNode);
                        packagesNode.add(packageNode);
                    } else {
                        packageNode = (DefaultMutableTreeNode) map.get(packageItem.getPackageName());
                    }
                    packageNode.add(leafNode);
                }
                if (link.equals(selectedLink)) {
                    selectedNode = leafNode;
                }
            }
        }
        map.clear();
        // Empty folders are left out; the others always appear in the order packages,
        // placeholders, act nodes.
        if (packagesNode.getChildCount() > 0) {
            rootNode.add(packagesNode);
        }
        if (placeholdersNode.getChildCount() > 0) {
            rootNode.add(placeholdersNode);
        }
        if (actNodesNode.getChildCount() > 0) {
            rootNode.add(actNodesNode);
        }
        // reload must follow the child changes so the JTree sees the new structure before the
        // selection is restored.
        treeModel.reload();
        TreeSelector.selectNode(selectedNode, tree);
    }

    private JPanel buildTreePanel() {
        JPanel panel = new JPanel(new BorderLayout());
        tree = new JTree();
        tree.setCellRenderer(new TreeLabelRenderer(this));
        tree.addTreeSelectionListener(new TreeSelectionHandler(this));
        JScrollPane pane = PanelFactory.createScrollPane(tree);
        ComponentUtils.setFixedSize(pane, 185, 100);
        rootNode = new DefaultMutableTreeNode(StringDecoder.decode(""));
        treeModel = new DefaultTreeModel(rootNode);
        tree.setModel(treeModel);
        // The root is only a container, so its category folders show as top-level rows.
        tree.setRootVisible(false);
        panel.add(pane);
        return panel;
    }

    @Override
    public void init() {
        add(createHeader());
    }

    @Override
    public JPanel createSelectorComponent() {
        JPanel infoPanel = buildInfoPanel();
        JPanel detailPanel = buildMainPanel();
        // Two equal rows with 5-pixel gaps, tree and buttons above and info pane below; the grid
        // is both added to this panel and returned.
        JPanel splitPanel = new JPanel(new GridLayout(2, 1, 5, 5));
        splitPanel.add(detailPanel);
        splitPanel.add(infoPanel);
        add(splitPanel);
        return splitPanel;
    }

    @Override
    public String getLabel() {
        return Messages2.getText(StringDecoder.decode(""));
    }

    @Override
    public boolean accepts(SourceItem item) {
        // Read here and written by applyFlag through the same property key, so a flag set there is
        // what this later reports.
        return PropertyHelper.getBooleanProperty(item, this.property);
    }

    @Override
    public boolean allowsCurrent() {
        return true;
    }

    @Override
    public boolean allowsHidden() {
        return true;
    }

    @Override
    public boolean allowsEmpty() {
        return true;
    }

    @Override
    public void applyFlag(SourceItem item, boolean flag) {
        PropertyHelper.setBooleanProperty(item, this.property, flag);
    }

    @Override
    public void refresh() {
        // Clearing ready first makes refreshDetail a no-op during the rebuild; detail is then
        // refreshed once with the final selection.
        this.ready = false;
        rebuildTree();
        this.ready = true;
        refreshDetail();
    }

    /**
     * Returns the selected node's user object only when it is a link; folder and package nodes
     * yield null.
     */
    final ColoredLink getSelectedItem2() {
        TreePath selectionPath = tree.getSelectionPath();
        if (selectionPath != null) {
            Object userObject =
                    ((DefaultMutableTreeNode) selectionPath.getLastPathComponent()).getUserObject();
            if (userObject instanceof ColoredLink) {
                return (ColoredLink) userObject;
            }
        }
        return null;
    }

    public void refreshDetail() {
        if (ready) {
            String text;
            ColoredLink link = getSelectedItem2();
            SourceItem item = getSelectedItem();
            // Both an item and a link must be selected; otherwise the info pane keeps its previous
            // text.
            if (item == null || link == null) {
                return;
            }
            PropertyHelper.setNodeName(item, link);
            // The action button is usable only for dynamic links.
            actionButton.setEnabled(link.isDynamic());
            // The info pane's width replaces a token in the decorated text; before the pane is
            // laid out its width is 0 and 325 is used, while a pane 410 pixels wide gives 410.
            text =
                    StringUtils.replaceWithLong(decorateText(PropertyHelper.getText(item, link.getScheme())),
                            StringDecoder.decode(""), infoArea.getWidth() == 0 ? 325L : infoArea.getWidth());
            infoArea.setText(text);
            ComponentUtils.repaintComponent(infoArea);
        }
    }

    /**
     * Runs the subclass formatter, then swaps a colour token, if present, for black's hex string.
     */
    public String decorateText(String text) {
        String formatted = formatText(text);
        if (formatted.indexOf(StringDecoder.decode("")) != -1) {
            formatted =
                    StringUtils.replace(formatted, StringDecoder.decode(""),
                            ColorUtils.toHexString(Color.black));
        }
        return formatted;
    }

    public String getTitle() {
        return ColoredLink.toText(this.property);
    }

    public abstract String formatText(String text);

    /**
     * Contributes no editable settings and no entries of its own.
     */
    @Override
    public boolean canEdit(ConfigStore2 settings) {
        return false;
    }

    @Override
    public void addEntries(ConfigStore2 settings, List list) {
    }
}
