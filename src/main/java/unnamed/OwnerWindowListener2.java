package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the console when its window closes: it stops taking log lines, and the next showConsole opens a new one.
 */
class OwnerWindowListener2 extends WindowAdapter
{
	final ConsolePanel owner;

	OwnerWindowListener2(ConsolePanel owner)
	{
		this.owner = owner;
	}

	@Override
	public void windowClosed(WindowEvent e)
	{
		Log2.removeListener(owner.listener);
		ConsolePanel.instance = null;
	}
}
