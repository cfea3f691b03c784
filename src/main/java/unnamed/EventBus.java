/*
 * Holds NullListener objects and passes each kind of event to every one of them. Connection events
 * go to onEvent, and errors go to onException and then onEvent. Item and group changes go to
 * itemChanged and groupChanged, and chat member events go to the four-argument onEvent. Adding,
 * removing and copying the list are synchronized, but listeners are called outside the lock, on a
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Hands a session's connection and item events to its listeners. */
public class EventBus
{
	/**
	 * A raw list of NullListener, touched only under the bus's lock.
	 */
	private final List listeners = new ArrayList();

	public synchronized void addListener( NullListener listener )
	{
		listeners.add( listener );
	}

	public synchronized void removeListener( NullListener listener )
	{
		listeners.remove( listener );
	}

	private synchronized NullListener[] listeners()
	{
		// Each fire works on this copy. A listener may then add or remove listeners while being
		// called, and the change counts from the next event. The lock is also not held while
		// listeners run.
		return (NullListener[]) listeners.toArray( new NullListener[0] );
	}

	public void fire( Event3 event )
	{
		for ( NullListener listener : listeners() ) {
			listener.onEvent( event, null, null );
		}
	}

	public void recordError( Event3 event, Exception error )
	{
		for ( NullListener listener : listeners() ) {
			// Each listener gets the exception before the event that carries it.
			listener.onException( error );
			listener.onEvent( event, error, null );
		}
	}

	public void record( Item2 item, EventType type )
	{
		record( item, type, null );
	}

	public void record( Item2 item, EventType type, Object data )
	{
		for ( NullListener listener : listeners() ) {
			listener.itemChanged( item, type, data );
		}
	}

	/** As the roster listener: tells every listener what a roster reply changed. */
	public void itemChanged( Item2 item, EventType type )
	{
		record( item, type, null );
	}

	public void itemChanged( Item2 item, EventType type, Object data )
	{
		record( item, type, data );
	}

	public void groupChanged( ItemGroup group, Context2 type )
	{
		groupChanged( group, type, null );
	}

	public void groupChanged( ItemGroup group, Context2 type, Object data )
	{
		for ( NullListener listener : listeners() ) {
			listener.groupChanged( group, type, data );
		}
	}

	/** Tells what happened to a member of the named chat session. */
	public void report( String session, Item2 item, EventType2 type, Object data )
	{
		for ( NullListener listener : listeners() ) {
			listener.onEvent( session, item, type, data );
		}
	}
}
