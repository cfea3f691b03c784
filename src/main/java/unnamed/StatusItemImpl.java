package unnamed;

/** The main screen's status item, labelled by its callback. */
public class StatusItemImpl extends StatusItem
{
	final MainScreen screen;
	final StatusCallback callback;

	public StatusItemImpl( MainScreen screen, StatusCallback callback )
	{
		super( callback.key );
		this.screen = screen;
		this.callback = callback;
	}

	@Override
	public String getLabel()
	{
		return callback.getText();
	}
}
