/*
 * Shows a three-item context menu on an EditableLabel when a popup-trigger mouse press occurs.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class ContextMenuListener3 extends MouseAdapter
{
	private JPopupMenu popupMenu;
	final EditableLabel owner;
	ContextMenuListener3(EditableLabel editableLabel)
	{
		this.owner = editableLabel;
	}

	public void mousePressed(MouseEvent e)
	{
		// Popup-trigger detection goes through ComponentUtils rather than e.isPopupTrigger
		// directly, and only presses are handled here.
		if (!ComponentUtils.isPopupTrigger(e)) return;

		// The menu is built once, on the first trigger, and the same instance is reused for every
		// later trigger.
		if (popupMenu == null)
		{
			popupMenu = new JPopupMenu();
			
			JMenuItem topItem = popupMenu.add(Messages2.getText(Strings.decode("")));
			// Each item listener receives this listener, which gives it access to the owning
			// label.
			topItem.addActionListener(new TopMenuItemListener(this));
			
			JMenuItem middleItem = popupMenu.add(Messages2.getText(Strings.decode("")));
			middleItem.addActionListener(new MiddleMenuItemListener(this));
			
			JMenuItem bottomItem = popupMenu.add(Messages2.getText(Strings.decode("")));
			bottomItem.addActionListener(new BottomMenuItemListener(this));
		}

		PopupUtil.show(popupMenu, e);
	}
}
