package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A menu entry of the main screen that opens the debug console. */
public class ShowConsoleAction extends AbstractAction
{
	public ShowConsoleAction()
	{
		super( Messages2.getText( Strings.decode( "" ) ) );
	}

	public void actionPerformed( ActionEvent e )
	{
		ConsolePanel.showConsole();
	}
}
