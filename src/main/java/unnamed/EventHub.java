/*
 * Holds a static, synchronized list of EventHandler2 listeners shared by the whole program. Adding
 * the same listener twice keeps two entries, and each remove takes away one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The program-wide event listeners. */
public class EventHub
{
	private static final List listeners = new ArrayList();

	public static synchronized void addListener( EventHandler2 listener )
	{
		listeners.add( listener );
	}

	public static synchronized void removeListener( EventHandler2 listener )
	{
		listeners.remove( listener );
	}
}
