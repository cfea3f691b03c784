package unnamed;

import java.util.Random;

/** Random numbers for window placement. */
public class RandomUtil
{
	private static final Random random = new Random();

	/** A number from 0 up to, not including, bound; 0 when bound is not positive. */
	public static int randomInt( int bound )
	{
		return bound > 0 ? random.nextInt( bound ) : 0;
	}
}
