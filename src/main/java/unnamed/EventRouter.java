package unnamed;

/** Passes the item events of every session on to the program's trace log, by server and item. */
public class EventRouter
{
	public static void route( String server, String id, EventType type, Object value )
	{
		AppLog.traceLog.debug( server + ' ' + id + ' ' + type + ' ' + value );
	}
}
