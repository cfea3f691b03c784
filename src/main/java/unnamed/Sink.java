package unnamed;

/** Where a session's output goes until the session is disposed. */
public interface Sink
{
	void dispose();
}
