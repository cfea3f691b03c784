package unnamed;

/** A request sent to the server that waits for its reply: its number, who gets the reply, and a text for the log. */
public interface Sendable
{
	int getId();

	PacketListener getListener();

	String describe();
}
