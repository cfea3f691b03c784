package unnamed;

/**
 * A chat message as it comes in, before a session window shows it.
 */
public class IncomingMessage
{
	private final String message;

	public IncomingMessage(String message)
	{
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}
}
