package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A menu entry of the main screen that expands or collapses its top nodes. */
public class MenuAction extends AbstractAction
{
	final MainScreen screen;
	final boolean expand;

	public MenuAction( MainScreen screen, String key, boolean expand )
	{
		super( Messages2.getText( key ) );
		this.screen = screen;
		this.expand = expand;
	}

	public void actionPerformed( ActionEvent e )
	{
		screen.setAllChecked( expand );
	}
}
