package unnamed;

/** Hears the messages that a session's items send. */
public interface MessageHandler2
{
	void onEvent( String sessionType, Item2 item, EventType2 event, Object data );
}
