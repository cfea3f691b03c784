package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** The menu off a saved item of the bookmark tree: delete it; the owner reloads its tree after. */
public abstract class ItemContextMenu2 extends JPopupMenu {
	public final BookmarkTree owner;

	public ItemContextMenu2(BookmarkTree owner) {
		this.owner = owner;
		JMenuItem delete = new JMenuItem(Messages2.getText(Strings.decode("")));
		delete.addActionListener(new DeleteItemAction(this));
		add(delete);
	}

	public void show(ItemEntry item, MouseEvent e) {
		show(e.getComponent(), e.getX(), e.getY());
	}

	public abstract void reload();
}
