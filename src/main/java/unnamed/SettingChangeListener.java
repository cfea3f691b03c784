/*
 * Keeps a ToggleablePanel's model and dependent field in step with its toggle button.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SettingChangeListener implements ChangeListener
{
	final ToggleablePanel owner;
	SettingChangeListener(ToggleablePanel toggleablePanel)
	{
		this.owner = toggleablePanel;
	}

	public void stateChanged(ChangeEvent e)
	{
		owner.model.setEnabled(owner.toggle.isSelected());
		// The field reads the state back from the model instead of the toggle, so it follows
		// whatever state the model accepted.
		owner.dependentField.setEnabled(owner.model.isEnabled());
	}
}
