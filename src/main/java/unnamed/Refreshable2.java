package unnamed;

/** Hears what a ChangeNotifier tells: a part to refresh, or a named event with its value. */
public interface Refreshable2
{
	void refresh( int id );

	void onEvent( String name, int value );
}
