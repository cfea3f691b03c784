/*
 * Mouse listener that flips the given PreferenceToggle on every click it receives.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SecondClickForwarder extends MouseAdapter
{
	final PreferenceToggle toggle;

	SecondClickForwarder(PreferenceToggle toggle)
	{
		super();

		this.toggle = toggle;
	}

	@Override
	public void mouseClicked(MouseEvent evt)
	{
		toggle.toggle();
	}
}
