/*
 * Swaps each list value for its title before the default renderer draws it, so the default
 * selection and focus look is kept.
 */
package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows each page of a PagedPanel by its title. */
class PageCellRenderer extends DefaultListCellRenderer
{
	final PagedPanel owner;

	PageCellRenderer(PagedPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
	{
		// Every value must be an ItemBrowserPanel, or this cast throws ClassCastException.
		return super.getListCellRendererComponent(list, ((ItemBrowserPanel) value).getTitle(), index, isSelected, hasFocus);
	}
}
