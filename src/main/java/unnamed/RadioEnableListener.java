/*
 * When its radio button becomes selected, makes the owner's input area enabled and editable again
 * and recomputes the result.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

class RadioEnableListener implements ItemListener
{
	final JRadioButton radio;
	final TranslationPanel owner;

	RadioEnableListener( TranslationPanel aTranslationPanel, JRadioButton aRadioTypeLiteral )
	{
		owner = aTranslationPanel;
		radio = aRadioTypeLiteral;
	}
	public void itemStateChanged( ItemEvent anItemEvent )
	{
		// Acts only while the watched radio is selected, so deselection events do nothing.
		if( radio.isSelected() )
		{
			owner.inputArea.setEnabled( true );
			owner.inputArea.setEditable( true );
			owner.updateResult();
		}
	}
}
