package unnamed;

/** Gives the main screen's status item its text. */
public class StatusCallback
{
	final MainScreen screen;
	final String key;

	public StatusCallback( MainScreen screen, String key )
	{
		this.screen = screen;
		this.key = key;
	}

	public String getText()
	{
		return Messages2.getText( key );
	}
}
