package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** Shows the selector again for the item picked in its combo box. */
class ItemChangeListener implements ItemListener
{
	final SelectorPanel owner;

	ItemChangeListener(SelectorPanel owner)
	{
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getStateChange() == ItemEvent.SELECTED)
			owner.refresh();
	}
}
