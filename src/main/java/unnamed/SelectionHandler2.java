/*
 * Passes the entry selected in the panel's page list to showPage, cast to ItemBrowserPanel.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Shows the page picked in the page list. */
class SelectionHandler2 implements ListSelectionListener
{
	final PagedPanel owner;

	SelectionHandler2(PagedPanel owner)
	{
		this.owner = owner;
	}

	public void valueChanged(ListSelectionEvent e)
	{
		Object page = owner.list.getSelectedValue();
		// Ignores events that are still adjusting, and a cleared selection, which gives null.
		if (!e.getValueIsAdjusting() && page != null)
		{
			owner.showPage((ItemBrowserPanel) page);
		}
	}
}
