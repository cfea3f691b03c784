/*
 * On a menu action, starts editing in the owner of the ContextMenuListener3 it belongs to.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TopMenuItemListener implements ActionListener
{
	final ContextMenuListener3 owner;

	TopMenuItemListener(ContextMenuListener3 owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.owner.beginEdit();
	}
}
