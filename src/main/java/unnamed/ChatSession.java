package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A chat session on the server: its name, its owner and the members taking part. */
public class ChatSession
{
	final ClientContext context;
	final Item2 owner;
	String name;
	private final List members = new ArrayList();
	/** Keeps the session open on the server once it has been started. */
	private KeepAliveTask keepAlive;

	public ChatSession( ClientContext context, Item2 owner, String name )
	{
		this.context = context;
		this.owner = owner;
		this.name = name;
		members.add( owner );
	}

	public List getMembers()
	{
		return members;
	}

	public String getName()
	{
		return name;
	}

	/** Shows the session in its window. */
	public void open()
	{
		context.getFactory().openDocument( this );
	}

	/** Asks the server to open the session with its owner. */
	public void startSession()
	{
		NoteMessage note = new NoteMessage( context );
		note.setParent( new SessionHandler( this ) );
		context.getConnection().send( note );
		if ( keepAlive == null ) {
			keepAlive = new KeepAliveTask( this );
			TickerThread.INSTANCE.addTask( keepAlive );
		}
	}

	/** Sends the session's note to one member. */
	public void sendMessage( Item2 target )
	{
		NoteMessage note = new NoteMessage( context );
		note.setParent( new SessionResponseHandler2( this, note, target ) );
		context.getConnection().send( note );
	}

	/** Sends a message to every member of the session. */
	public void sendError( NoteMessage message, boolean toAll )
	{
		for ( Object member : members.toArray() ) {
			message.setParent( new SessionResponseHandler2( this, message, (Item2) member ) );
			context.getConnection().send( message );
			if ( !toAll ) {
				break;
			}
		}
	}

	public void leave( Item2 item )
	{
		members.remove( item );
		reportStatusWithData( item, EventType2.REMOVAL, name );
	}

	public void disconnect( String reason )
	{
		members.clear();
		reportStatusWithData( owner, EventType2.REMOVED, reason );
	}

	/** Tells the session listeners what happened to a member. */
	public void reportStatusWithData( Item2 target, EventType2 type, Object data )
	{
		context.getEventLog().report( name, target, type, data );
	}

	@Override
	public String toString()
	{
		return name + members;
	}
}
