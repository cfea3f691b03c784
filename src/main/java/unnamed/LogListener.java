package unnamed;

/** Keeps the messages of a session as they are logged. */
public interface LogListener
{
	void info(String message);

	void log(Item2 source, NoteMessage message);

	void dispose();
}
