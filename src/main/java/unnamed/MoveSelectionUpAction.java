/*
 * Moves the selected list entries up one place and keeps the same entries selected by shifting
 * every index down by one, e.g. {2, 4} becomes {1, 3}.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MoveSelectionUpAction implements ActionListener
{
	final OptionsPage owner;

	MoveSelectionUpAction(OptionsPage owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		int selectedIndices[] = owner.optionList.getSelectedIndices();
		if (owner.optionList.moveUp(selectedIndices))
		{
			for (int i = 0; i < selectedIndices.length; i++)
			{
				selectedIndices[i] -= 1;
			}
		}
		// If the move was refused, the old indices are selected again unchanged.
		owner.optionList.setSelectedIndices(selectedIndices);
	}
}
