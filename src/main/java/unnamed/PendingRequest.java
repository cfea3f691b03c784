package unnamed;

/** A request line sent to the server; its ResponseHandler marks it done once the server confirms it. */
public class PendingRequest extends MultiPartBody
{
	private boolean done;

	public PendingRequest( String header )
	{
		super( header );
	}

	public void markDone()
	{
		done = true;
	}

	public boolean isDone()
	{
		return done;
	}
}
