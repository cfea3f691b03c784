package unnamed;

/** Where a chat session's messages are routed: the session's name and the contact it runs with. */
public interface Handler {
	String getSessionName();

	Item2 getConnection();
}
