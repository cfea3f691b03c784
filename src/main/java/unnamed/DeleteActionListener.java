package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Takes the selected item out of the selector: its own setting is switched off. */
class DeleteActionListener implements ActionListener
{
	final SelectorPanel owner;

	DeleteActionListener(SelectorPanel owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		SourceItem item = owner.getSelectedItem();
		if (item != null)
		{
			owner.applyFlag(item, false);
			owner.combo.removeItem(item);
		}
	}
}
