/*
 * Tracks chat sessions under a case-insensitive name and group, in registration order. A separate
 * list holds the sessions that defer set aside until drainDeferred takes them. An entry is never
 * in both: register and defer each remove it from the other, and unregister removes it from both.
 * Every lookup scans all entries, and the arrays it returns take the template array's element
 * type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The open session windows by name and by group, and those waiting to be dropped. */
public class ModuleRegistry
{
	private final ChatSession2[] template;
	/** entry to its {name, group} */
	private final Map entries = new LinkedHashMap();
	private final List deferred = new ArrayList();

	public ModuleRegistry( ChatSession2[] template )
	{
		this.template = template;
	}

	public synchronized void register( ChatSession2 entry )
	{
		deferred.remove( entry );
		// Registering an entry again replaces its name and group pair but keeps its first place in
		// the order.
		entries.put( entry, new String[] { entry.getSessionName(), entry.getGroupKey() } );
	}

	public synchronized void unregister( ChatSession2 entry )
	{
		entries.remove( entry );
		deferred.remove( entry );
	}

	/** Keeps the entry aside until drainDeferred. */
	public synchronized void defer( ChatSession2 entry )
	{
		entries.remove( entry );
		// The check keeps an entry from being deferred twice.
		if ( !deferred.contains( entry ) ) {
			deferred.add( entry );
		}
	}

	public synchronized ChatSession2[] drainDeferred()
	{
		ChatSession2[] all = toArray( deferred );
		deferred.clear();
		return all;
	}

	public synchronized boolean hasKey( String name )
	{
		return !matching( 0, name ).isEmpty();
	}

	public synchronized boolean hasGroup( String group )
	{
		return !matching( 1, group ).isEmpty();
	}

	public synchronized ChatSession2 getGroupFirst( String group )
	{
		List found = matching( 1, group );
		// First and last follow registration order, because entries is a LinkedHashMap.
		return found.isEmpty() ? null : (ChatSession2) found.get( 0 );
	}

	public synchronized ChatSession2 getGroupLast( String group )
	{
		List found = matching( 1, group );
		return found.isEmpty() ? null : (ChatSession2) found.get( found.size() - 1 );
	}

	public synchronized ChatSession2[] getGroupArray( String group )
	{
		return toArray( matching( 1, group ) );
	}

	public synchronized ChatSession2[] getAll()
	{
		return toArray( new ArrayList( entries.keySet() ) );
	}

	/** Moves the entry from one group to another. */
	public synchronized void move( String from, String to, ChatSession2 entry )
	{
		set( 1, from, to, entry );
	}

	/** Gives the entry another name. */
	public synchronized void rename( String from, String to, ChatSession2 entry )
	{
		set( 0, from, to, entry );
	}

	public synchronized boolean isEmpty()
	{
		return entries.isEmpty();
	}

	public synchronized void clear()
	{
		entries.clear();
		deferred.clear();
	}

	public void dispose()
	{
		clear();
	}

	private void set( int part, String from, String to, ChatSession2 entry )
	{
		String[] names = (String[]) entries.get( entry );
		// The change applies only when the current value matches from, ignoring case; otherwise
		// the call does nothing.
		if ( names != null && StringUtils.equalsIgnoreCaseNullSafe( names[part], from ) ) {
			names[part] = to;
		}
	}

	private List matching( int part, String name )
	{
		List found = new ArrayList();
		for ( Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry entry = (Map.Entry) it.next();
			// Part 0 compares names and part 1 compares groups; null matches null.
			if ( StringUtils.equalsIgnoreCaseNullSafe( ( (String[]) entry.getValue() )[part], name ) ) {
				found.add( entry.getKey() );
			}
		}
		return found;
	}

	private ChatSession2[] toArray( List list )
	{
		// copyOf gives an array of exactly list.size() with the template's element type, so
		// toArray fills it in place.
		return (ChatSession2[]) list.toArray( Arrays.copyOf( template, list.size() ) );
	}
}
