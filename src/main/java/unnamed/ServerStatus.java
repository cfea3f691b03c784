package unnamed;

/** The server's state as its replies report it: the last value they carried. */
public class ServerStatus
{
	private int value = -1;
	long lastUpdate;

	public void setValue( int value )
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
