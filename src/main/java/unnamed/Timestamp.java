package unnamed;

/** A LogBuffer line with the time it was logged. */
public class Timestamp
{
	private final long time;
	private final String text;

	public Timestamp(long time, String text)
	{
		this.time = time;
		this.text = text;
	}

	public boolean isAtOrAfter(long startTime)
	{
		return time >= startTime;
	}

	/** The text; unfiltered, after its time in milliseconds. */
	public String format(boolean filtered)
	{
		return filtered ? text : time + " " + text;
	}
}
