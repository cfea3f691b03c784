package unnamed;

/** Hears the events of a session's connection. */
public interface EventCallback
{
	void onEvent( Event3 event, Object param1, Object param2 );

	void onException( Exception ex );

	void onWarning( Exception ex );
}
