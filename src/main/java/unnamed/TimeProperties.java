package unnamed;

/**
 * Convenience class for retrieving converting the instance's long
 * properties into a String format.
 */
public class TimeProperties
{
	/**
	 * Get the elapsed time of a property.
	 * @param prop property to check
	 * @param timePropertyName time property to check
	 * @return <code>-1</code> if the property was not set yet or the elapsed time
	 */
	public static int getElapsed(Item2 prop, String timePropertyName)
	{
		if (prop.containsProperty(timePropertyName))
		{
			return Timestamps.difference(prop.getLong(timePropertyName), System.currentTimeMillis());
		}

		return -1;
	}


	/**
	 * Takes a timestamp of the current time in milliseconds.
	 *
	 * @param prop property to lock timestamp
	 * @param timePropertyName time property to set
	 */
	public static void markTime(Item2 prop, String timePropertyName)
	{
		prop.setLong(timePropertyName, System.currentTimeMillis());
	}


	/**
	 * Sets a time property from a text value in milliseconds.
	 *
	 * @param prop property to set the time on
	 * @param timePropertyName time property to set
	 * @param newTime time in milliseconds as text
	 */
	public static void setTime(Item2 prop, String timePropertyName, String newTime)
	{
		prop.setLong(timePropertyName, Long.valueOf(newTime).longValue());
	}


	/**
	 * Gets the instance time as a string elpased description.
	 * @param prop property to convert
	 * @return elapsed description of elapsed time, or <code>null</code> if there was no time set
	 */
	public static String getElapsedText(Item2 prop, String timePropertyName)
	{
		return getElapsedTextOrDefault(prop, timePropertyName, null);
	}


	/**
	 * Gets the instance time as a string elpased description.
	 * @param defaultText default text to use
	 * @param prop property to convert
	 * @return elapsed description of elapsed time, or <code>defaultText</code> if there was no time set
	 */
	public static String getElapsedTextOrDefault(Item2 prop, String timePropertyName, String defaultText)
	{
		if (prop.containsProperty(timePropertyName))
		{
			long start = prop.getLong(timePropertyName);
			return DurationFormatter.format(System.currentTimeMillis() - start, 2);
		}

		return defaultText;
	}
}
