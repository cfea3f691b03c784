package unnamed;

/** An entry of a document manager: the window of one chat session. */
public interface ChatSession2
{
	void showError( String message );

	void setName( String name, SessionState state, String detail );

	String getSessionName();

	void dispatchMessage( IncomingMessage message );
}
