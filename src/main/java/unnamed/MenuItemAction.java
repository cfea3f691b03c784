package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A menu entry of the main screen that rebuilds its tree. */
public class MenuItemAction extends AbstractAction
{
	final MainScreen screen;

	public MenuItemAction( MainScreen screen, String key )
	{
		super( Messages2.getText( key ) );
		this.screen = screen;
	}

	public void actionPerformed( ActionEvent e )
	{
		screen.refresh();
	}
}
