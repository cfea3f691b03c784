package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A menu entry of the main screen that shows the file page of the selected item. */
public class OpenFileInfoAction extends AbstractAction
{
	final Application application;

	public OpenFileInfoAction( Application application )
	{
		super( Messages2.getText( Strings.decode( "" ) ) );
		this.application = application;
	}

	public void actionPerformed( ActionEvent e )
	{
		if ( application.hasSelection() )
			new DialogPanel( application, application.getSelection() );
	}
}
