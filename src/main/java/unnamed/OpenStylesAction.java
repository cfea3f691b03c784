package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A menu entry of the main screen that shows the session's style pages. */
public class OpenStylesAction extends AbstractAction
{
	final Application application;

	public OpenStylesAction( Application application )
	{
		super( Messages2.getText( Strings.decode( "" ) ) );
		this.application = application;
	}

	public void actionPerformed( ActionEvent e )
	{
		TabList.open( application );
	}
}
