package unnamed;

/**
 * Takes the messages of chat sessions before their windows do.
 */
public interface SessionListener
{
	void startSession(Handler handler);

	/** Takes an incoming message; false when the session is not this listener's. */
	boolean dispatch(Handler handler, IncomingMessage message);

	/** Takes an outgoing message; false when the session is not this listener's. */
	boolean forward(Handler handler, IncomingMessage message);
}
