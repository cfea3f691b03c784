package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A session's chat sessions by name, and the items it trusts. */
public class ListenerManager
{
	private final ClientContext context;
	private final Map sessions = new LinkedHashMap();
	private final Set trusted = new HashSet();

	public ListenerManager( ClientContext context )
	{
		this.context = context;
	}

	public synchronized boolean contains( String name )
	{
		return sessions.containsKey( name );
	}

	public synchronized ChatSession get( String name )
	{
		return (ChatSession) sessions.get( name );
	}

	/** The chat session of that name, begun with the item of the same name if there is none. */
	public synchronized ChatSession lookupSession( String name )
	{
		ChatSession session = get( name );
		if ( session == null ) {
			session = new ChatSession( context, context.getNode( name ), name );
			sessions.put( name, session );
		}
		return session;
	}

	/** Opens the chat session with the item and asks the server to start it (the wait is the server's). */
	public ChatSession openSession( Item2 item, int timeout )
	{
		ChatSession session = lookupSession( item.getId() );
		session.open();
		session.startSession();
		return session;
	}

	public ChatSession lookupChannel( String name )
	{
		return get( name );
	}

	public synchronized String[] getSessionNames()
	{
		return (String[]) sessions.keySet().toArray( new String[0] );
	}

	public synchronized boolean isTrusted( Item2 item )
	{
		return trusted.contains( item.getKey() );
	}

	public synchronized void clear()
	{
		sessions.clear();
		trusted.clear();
	}
}
