/*
 * Asks the target editor to update its state after every key release, whatever the key.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyReleaseForwarder extends KeyAdapter
{
	final Editor target;

	KeyReleaseForwarder(Editor target)
	{
		this.target = target;
	}

	@Override
	public void keyReleased(KeyEvent event)
	{
		target.updateState();
	}
}
