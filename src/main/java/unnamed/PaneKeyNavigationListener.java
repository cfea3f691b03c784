package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Home and End scroll a DocumentView2 to its first and last entry.
 */
class PaneKeyNavigationListener extends KeyAdapter
{
	final DocumentView2 view;

	PaneKeyNavigationListener(DocumentView2 view)
	{
		this.view = view;
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		if(e.getKeyCode() == KeyEvent.VK_HOME)
			view.pane.scrollToTop();
		else if(e.getKeyCode() == KeyEvent.VK_END)
			view.pane.scrollToBottom();
	}
}
