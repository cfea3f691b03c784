/*
 * Bridges a button press to an EditableLabel, so that pressing the button commits the label's
 * pending edit.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionButtonListener implements ActionListener
{
	final ProjectEditorPanel action;
	final EditableLabel owner;
	ActionButtonListener(EditableLabel editableLabel, ProjectEditorPanel manageDialogAction)
	{
		this.owner = editableLabel;
		this.action = manageDialogAction;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only the owning label is used here, so the result of the edit depends entirely on
		// EditableLabel.commitEdit.
		owner.commitEdit();
	}
}
