package unnamed;

/** Rebuilds the main screen's tree when something happens. */
class ScreenEventHandler implements EventHandler2
{
	final MainScreen screen;

	ScreenEventHandler( MainScreen screen )
	{
		this.screen = screen;
	}

	public void onEvent( Object source )
	{
		screen.refresh();
	}
}
