/*
 * Builds a four-entry popup for the bookmark tree and sends each entry's click back to the tree.
 * The entries are added in a fixed order, and the setters let the caller enable or disable three
 * of them to suit the current selection.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** The bookmark tree's menu off an item: add a folder, rename or delete the chosen one, add an entry to it. */
public class TreePopupMenu extends JPopupMenu implements ActionListener {
	final BookmarkTree tree;
	private final JMenuItem addItem, openItem, deleteItem, expandItem;

	public TreePopupMenu(BookmarkTree tree) {
		this.tree = tree;
		addItem = addEntry();
		openItem = addEntry();
		deleteItem = addEntry();
		expandItem = addEntry();
	}

	private JMenuItem addEntry() {
		JMenuItem item = new JMenuItem(Messages2.getText(Strings.decode("")));
		item.addActionListener(this);
		add(item);
		return item;
	}

	public void setOpenEnabled(boolean enabled) {
		openItem.setEnabled(enabled);
	}

	public void setDeleteEnabled(boolean enabled) {
		deleteItem.setEnabled(enabled);
	}

	public void setExpandEnabled(boolean enabled) {
		expandItem.setEnabled(enabled);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Dispatch compares the event source by identity with each stored item: openItem runs
		// renameSelected and expandItem runs addItem.
		if (source == addItem)
			tree.addFolder();
		else if (source == openItem)
			tree.renameSelected();
		else if (source == deleteItem)
			tree.deleteSelectedFolder();
		else if (source == expandItem)
			tree.addItem();
	}
}
