package unnamed;

/** State of a session window when its name is set. */
public enum SessionState
{
	EXISTING
}
