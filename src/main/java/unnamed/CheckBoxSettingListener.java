/*
 * Each time the menu item fires, its selected state is stored in the host's settings under a fixed
 * property name. Any event source that is not a JCheckBoxMenuItem fails the cast.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxSettingListener extends ActionRunner
{
	final ActionSet owner;

	CheckBoxSettingListener(ActionSet owner)
	{
		this.owner = owner;
	}

	@Override
	public void onAction(ActionEvent event)
	{
		JCheckBoxMenuItem checkBoxMenuItem=(JCheckBoxMenuItem)event.getSource();
		Settings properties=owner.host.getSettings();
		properties.setProperty(Strings.decode(""),checkBoxMenuItem.isSelected());
	}
}
