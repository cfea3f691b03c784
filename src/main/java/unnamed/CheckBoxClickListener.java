/*
 * Toggles a list entry's check box when a click lands within the leftmost 24 pixels of a row, and
 * ignores clicks elsewhere.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

class CheckBoxClickListener extends MouseAdapter
{
	final OptionsPage owner;

	CheckBoxClickListener(OptionsPage owner)
	{
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent evt)
	{
		int index = owner.optionList.locationToIndex(evt.getPoint());
		// locationToIndex gives -1 for an empty list, and the x limit confines toggling to the box
		// area.
		if (index >= 0 && evt.getPoint().x <= 24)
		{
			JCheckBox checkbox = (JCheckBox) owner.optionList.get(index);
			checkbox.setSelected(!checkbox.isSelected());
			// Repaint is needed because the box is also the list's value, so the list gets no
			// change event.
			owner.optionList.repaint();
		}
	}
}
