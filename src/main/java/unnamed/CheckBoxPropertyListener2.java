/*
 * Each time the menu item fires, its selected state is written into the host's settings under a
 * fixed property name. The event source must be a JCheckBoxMenuItem.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxPropertyListener2 extends ActionRunner
{
	final ActionSet owner;

	CheckBoxPropertyListener2(ActionSet owner)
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
