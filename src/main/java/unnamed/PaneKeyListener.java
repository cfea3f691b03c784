package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Escape in a DocumentView2 clears the marks of the search text.
 */
class PaneKeyListener extends KeyAdapter
{
	final DocumentView2 view;

	PaneKeyListener(DocumentView2 view)
	{
		this.view = view;
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
			view.setTitle("");
	}
}
