package unnamed;

/** Hears the program-wide events of the EventHub. */
public interface EventHandler2
{
	void onEvent( Object source );
}
