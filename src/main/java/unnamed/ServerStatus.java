package unnamed;

/** The server's state as its replies report it: the last value they carried. */
public class ServerStatus
{
	private int value = -1;
	/** The kind of status the user chose. */
	private ActionType type = ActionType.PRIMARY;
	long lastUpdate;

	public void setValue( int value )
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	public void setType( ActionType type )
	{
		this.type = type;
	}

	public ActionType getType()
	{
		return type;
	}
}
