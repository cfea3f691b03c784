package unnamed;

/** Differences between two times in milliseconds. */
public class Timestamps
{
	/** Whole minutes from start to end. */
	public static int difference( long start, long end )
	{
		return (int) ( ( end - start ) / 60000 );
	}
}
