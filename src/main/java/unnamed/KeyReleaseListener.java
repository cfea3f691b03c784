/*
 * Recomputes the translation panel's result after every key release by calling its updateResult.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyReleaseListener extends KeyAdapter
{
	final TranslationPanel owner;

	KeyReleaseListener( TranslationPanel aTranslationPanel )
	{
		super();
		owner = aTranslationPanel;
	}
	@Override
	public void keyReleased( KeyEvent anEvent )
	{
		owner.updateResult();
	}
}
