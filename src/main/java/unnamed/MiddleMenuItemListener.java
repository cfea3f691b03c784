/*
 * When the menu item fires, it commits the pending edit of its owner's owner.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MiddleMenuItemListener implements ActionListener
{
	final ContextMenuListener3 owner;

	MiddleMenuItemListener(ContextMenuListener3 owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.owner.commitEdit();
	}
}
