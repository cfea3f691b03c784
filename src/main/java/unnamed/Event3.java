package unnamed;

/** What happens to a session's connection. */
public enum Event3
{
	SESSION_STARTING, CONNECTING, CONNECTED, READY, STARTED, ACTIVITY, STOPPED, FAILED, REQUEST_FAILED, SESSION_ENDING, SESSION_ENDED
}
