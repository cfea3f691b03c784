/*
 * When its radio button becomes selected, fills the owner's input area with a fixed text, locks it
 * against editing and recomputes the result.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

class RadioTextListener implements ItemListener
{
	final JRadioButton radio;
	final TranslationPanel owner;
	final String text;

	RadioTextListener( TranslationPanel aTranslationPanel, JRadioButton aRadio, String aText )
	{
		owner = aTranslationPanel;
		radio = aRadio;
		text = aText;
	}
	public void itemStateChanged( ItemEvent anItemEvent )
	{
		if( radio.isSelected() )
		{
			owner.inputArea.setText( text );
			owner.inputArea.setEnabled( false );
			owner.inputArea.setEditable( false );
			// Runs last, after the fixed text is in place.
			owner.updateResult();
		}
	}
}
