package unnamed;

/**
 * The private (OTR) conversation of one chat session. With no OTR engine here, messages
 * pass through as plain text to the session's window, on a thread of their own.
 */
public class ConnectionHandler
{
	private final Handler handler;

	public ConnectionHandler(Handler handler)
	{
		this.handler = handler;
	}

	/** Would begin the OTR key exchange; there is no engine to run it. */
	public void start()
	{
	}

	public void receive(IncomingMessage message)
	{
		show(message);
	}

	public void send(IncomingMessage message)
	{
		show(message);
	}

	private void show(IncomingMessage message)
	{
		if (handler instanceof ChatSession2)
			new WorkerThread5((ChatSession2) handler, handler.getSessionName(), message).start();
	}
}
