package unnamed;

/** Once started, has the request manager drop the requests and listeners that timed out, every few seconds. */
class RequestTicker extends NamedTask3
{
	final RequestManager owner;
	private final int seconds;
	private int ticks;

	RequestTicker( RequestManager owner, int seconds )
	{
		this.owner = owner;
		this.seconds = seconds;
	}

	@Override
	public String getName()
	{
		return Strings.get( "" );
	}

	@Override
	public void run()
	{
		if (++ticks % seconds == 0)
			owner.checkTimeouts();
	}
}
