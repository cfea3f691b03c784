package unnamed;

/** The node of the server itself among a session's items. */
public class ServerRoot extends Item2
{
	public ServerRoot( ClientContext context )
	{
		super( context, Strings.get( "" ) );
	}

	/** The state of the session that the server knows the client by. */
	public ProgressInfo getConfig()
	{
		return getSource().getSessionState();
	}
}
