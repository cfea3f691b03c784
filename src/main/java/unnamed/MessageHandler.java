package unnamed;

/** Hears every reply of a multi-line answer until complete() ends it. */
public abstract class MessageHandler extends PacketListener
{
	private boolean complete;

	public abstract void handleMessage( ParsedCommand message );

	@Override
	public void handle( ParsedCommand reply )
	{
		handleMessage( reply );
	}

	/** The answer is whole: the handler is dropped. */
	public void complete()
	{
		complete = true;
	}

	@Override
	public boolean isInfinite()
	{
		return !complete;
	}
}
