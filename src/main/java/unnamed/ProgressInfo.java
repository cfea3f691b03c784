package unnamed;

/** How far a session got: which server it tries, and whether it finished logging in. */
public class ProgressInfo
{
	/** Index into Endpoint.instances of the server tried, -1 for the one the system property names. */
	int endpointIndex = -1;
	boolean finished;
	String address;
	private boolean otherFlag;

	/** The address this client is reached at. */
	public String getAddress()
	{
		return address;
	}

	/** Whether the session finished logging in: its tree can be built. */
	public boolean isFlagSet()
	{
		return finished;
	}

	public boolean isOtherFlagSet()
	{
		return otherFlag;
	}
}
