package unnamed;

import java.awt.Color;

import javax.swing.JDialog;
import javax.swing.JLabel;

/** A dialog about one item's settings; DocumentStatusListener shows how the item's request goes. */
class OptionsDialog extends JDialog
{
	final Item2 settings;
	private final JLabel status = new JLabel();

	OptionsDialog( Item2 settings )
	{
		this.settings = settings;
		add( status );
		pack();
	}

	void setInfoText( String text )
	{
		setStatus( false, text );
	}

	void setStatus( boolean error, String text )
	{
		status.setForeground( error ? Color.RED : null );
		status.setText( text );
		pack();
	}
}
