package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BottomMenuItemListener implements ActionListener
{
	final ContextMenuListener3 owner;

	BottomMenuItemListener(ContextMenuListener3 owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.owner.cancelEdit();
	}
}
