/*
 * Panel showing a tree of folders and items under a row of button groups; mouse events on the tree
 * drive actions that depend on the selection. handleMouse, reached through a ClickForwarder on the
 * tree, first refreshes the open and delete buttons. For a selected item it then shows a lazily
 * created context menu or opens the item on a double click. With no item selected it either shows
 * the folder popup menu or toggles the clicked path's expansion. The open and delete buttons start
 * disabled, and only updateButtons enables them.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;

public class TreeBrowserPanel extends PanelBase {
	BookmarkTree tree;
	private TreePopupMenu treeMenu;
	private JButton openButton, deleteButton;
	private ItemContextMenu2 itemMenu;
	private JComponent treePane;

	public TreeBrowserPanel() {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		setOpaque(false);
		add(createButtonsPanel());
		addTreePane();
	}

	private void addTreePane() {
		treePane = createTree();
		add(treePane);
	}

	@Override
	public void initialize() {
		// Reloads the tree's contents; the tree component itself was already built by the
		// constructor.
		tree.rebuildTree(true);
	}

	@Override
	public String getTitle() {
		return Messages2.getText(decode(""));
	}

	@Override
	public Icon getIcon() {
		return null;
	}

	private JComponent createTree() {
		tree = new BackgroundImagePanel(this);
		tree.setOpaque(false);
		treeMenu = new TreePopupMenu(tree);
		tree.addMouseListener(new ClickForwarder(this));

		JScrollPane pane = PanelFactory.createScrollPane(tree);
		PanelFactory.setTitledBorder(pane, Messages2.getText(decode("")));
		return pane;
	}

	public void updateButtons() {
		ElementNode folder = tree.getSelectedFolder();
		openButton.setEnabled(folder != null);
		// Delete is offered only for an empty folder, so a folder that still has children cannot
		// be removed through this button; the popup menu applies the same rule.
		deleteButton.setEnabled(folder != null && folder.size() == 0);
	}

	final void handleMouse(MouseEvent e) {
		// Buttons are refreshed on every mouse event, before the item check, so they follow the
		// selection whichever branch runs.
		updateButtons();

		ItemEntry item = tree.getSelectedItem();
		// On a popup trigger the item menu appears only for openable items; a double click opens
		// an openable item, and the popup-trigger test keeps the two actions from both firing.
		if (item != null) {
			if (ComponentUtils.isPopupTrigger(e)) {
				if (item.isOpenable()) {
					// The item menu is created on first use and reused after that.
					if (itemMenu == null)
						itemMenu = new ReloadAdapter(this, tree);
					itemMenu.show(item, e);
				}
			}
			else if (e.getClickCount() > 1 && !ComponentUtils.isPopupTrigger(e)
					&& item.isOpenable())
				Application.open(item, null);
		}
		else {
			if (ComponentUtils.isPopupTrigger(e)) {
				// With no item selected, the popup entries follow the selected folder: open and
				// expand need a folder, and delete needs an empty one.
				ElementNode folder = tree.getSelectedFolder();
				treeMenu.setOpenEnabled(folder != null);
				treeMenu
						.setDeleteEnabled(folder != null && folder.size() == 0);
				treeMenu.setExpandEnabled(folder != null);
				treeMenu.show(tree, e.getX(), e.getY());
			}
			else {
				// A plain click on a row toggles it, so expanded paths collapse and collapsed ones
				// expand; a click off every row does nothing.
				TreePath path = tree.getPathForLocation(e.getX(), e.getY());
				if (path != null) {
					if (tree.isExpanded(path))
						tree.collapsePath(path);
					else
						tree.expandPath(path);
				}
			}
		}
	}

	private JPanel createButtonsPanel() {
		JPanel pane = new JPanel();
		// One row with two columns: the expand panel fills the left cell and the action panel the
		// right.
		pane.setLayout(new GridLayout(1, 2));
		pane.add(createExpandPanel());
		pane.add(createActionPanel());
		return pane;
	}

	private JPanel createActionPanel() {
		JPanel pane = PanelFactory.createBoxPanel(Messages2
				.getText(decode("")));
		pane.setOpaque(false);
		pane.setLayout(new GridLayout(3, 1));
		JButton button = PanelFactory.createIconButton(Messages2
				.getText(decode("")), decode(""));
		button.addActionListener(new SecondaryListener(this));
		pane.add(button);

		openButton = PanelFactory.createIconButton(Messages2.getText(decode("")),
				decode(""));
		// Stays disabled until updateButtons sees a selected folder.
		openButton.setEnabled(false);
		openButton.addActionListener(new PrimaryListener(this));
		pane.add(openButton);

		deleteButton = PanelFactory.createIconButton(Messages2
				.getText(decode("")), decode(""));
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(new ApplyListener(this));
		pane.add(deleteButton);
		return PanelFactory.createCenteredPanel(pane);
	}

	private JPanel createExpandPanel() {
		JPanel pane = PanelFactory.createBoxPanel(Messages2
				.getText(decode("")));
		pane.setOpaque(false);
		// Uses the same three-row grid as the action panel, although only one button is added.
		pane.setLayout(new GridLayout(3, 1));
		JButton button = PanelFactory.createIconButton(Messages2
				.getText(decode("")), decode(""));
		button.addActionListener(new GlobalActionListener(this));
		pane.add(button);
		return PanelFactory.createCenteredPanel(pane);
	}
}
