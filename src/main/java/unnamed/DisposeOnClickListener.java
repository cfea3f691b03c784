package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Closes the splash when the user clicks it. */
class DisposeOnClickListener extends MouseAdapter
{
	final SplashWindow owner;

	DisposeOnClickListener( SplashWindow owner )
	{
		this.owner = owner;
	}

	@Override
	public void mouseClicked( MouseEvent e )
	{
		owner.dispose();
	}
}
