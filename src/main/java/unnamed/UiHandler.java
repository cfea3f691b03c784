package unnamed;

/** The user interface side of a session. */
public class UiHandler
{
	final ClientContext context;

	public UiHandler( ClientContext context )
	{
		this.context = context;
	}
}
