package unnamed;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Shows an item's display name; without an item, it lists the panels added to it. */
public class DisplayNamePanel extends JPanel
{
	public DisplayNamePanel( Item2 item )
	{
		setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
		if ( item != null ) {
			add( new JLabel( item.getDisplayName() ) );
		}
	}

	public void addPanel( DisplayNamePanel panel )
	{
		add( panel );
		revalidate();
	}
}
