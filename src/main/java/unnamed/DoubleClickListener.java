/*
 * Starts editing an EditableLabel when it is double-clicked.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener extends MouseAdapter
{
	final EditableLabel owner;
	DoubleClickListener(EditableLabel editableLabel)
	{
		this.owner = editableLabel;
	}

	public void mouseClicked(MouseEvent e)
	{
		// Popup-trigger clicks are excluded, so a context-menu click never starts an edit.
		if (ComponentUtils.isPopupTrigger(e)) return;

		// Any count of two or more qualifies, so a triple-click also begins an edit.
		if (e.getClickCount() >= 2)
		{
			owner.beginEdit();
		}
	}
}
