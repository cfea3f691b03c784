package unnamed;

/** Starts a session's connection again, ending the one that is open, with the next server of the list. */
public class Reconnector
{
	private final Application host;

	public Reconnector( Application host )
	{
		this.host = host;
	}

	public static Reconnector forHost( Application host )
	{
		return host.connector;
	}

	/** Forgets the retries made so far: the next connection tries the first server again. */
	public void reset()
	{
		host.retryCount = -1;
		host.getSessionState().endpointIndex = -1;
	}

	public void connect()
	{
		connect( Strings.get( "" ) );
	}

	public void connect( String reason )
	{
		Log.info( reason );
		host.getSessionState().endpointIndex++;
		if ( host.isConnected() ) {
			host.endSession();
		}
		host.startSession();
	}
}
