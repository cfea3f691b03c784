package unnamed;

/** An entry of a document manager: the window of one chat session. */
public interface ChatSession2
{
	void showError( String message );

	void setName( String name, SessionState state, String detail );

	String getSessionName();

	/** The group of windows this one belongs to: its chat's members, or its item's group. */
	String getGroupKey();

	void dispatchMessage( IncomingMessage message );
}
