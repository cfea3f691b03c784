/*
 * Renders combo box entries as text: an Item2 shows its display name, an ItemGroup its name, and
 * any other value goes to the default rendering unchanged.
 */
package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows the items of a selector's combo box by their names. */
class ItemCellRenderer2 extends DefaultListCellRenderer
{
	final SelectorPanel owner;

	ItemCellRenderer2(SelectorPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
	{
		// The value is swapped before super is called, so default selection colours and focus
		// still apply.
		if (value instanceof Item2)
			value = ((Item2) value).getDisplayName();
		else if (value instanceof ItemGroup)
			value = ((ItemGroup) value).getName();
		return super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
	}
}
