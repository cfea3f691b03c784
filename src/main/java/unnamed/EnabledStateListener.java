/*
 * Keeps the owner's text field enabled exactly while its enable check box is selected, updating on
 * every change event.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class EnabledStateListener implements ChangeListener
{
	final ValidatingField owner;

	EnabledStateListener(ValidatingField owner)
	{
		this.owner = owner;
	}

	public void stateChanged(ChangeEvent changeEvent)
	{
		owner.textField.setEnabled(owner.enableCheckBox.isSelected());
	}
}
