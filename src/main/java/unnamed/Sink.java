package unnamed;

/** Where a session's output goes until the session is disposed. */
public class Sink
{
	public void dispose()
	{
	}
}
