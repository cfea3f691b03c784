package unnamed;

public class SystemInfo2
{
	public static String getEnvironment()
	{
		return ProcessRunner.runCommand(Strings.decode(""));
	}


	/**
	 * Checks the command output for either of two markers.
	 * @return <code>false</code> if the output contains a marker, <code>true</code> otherwise
	 */
	public static boolean isPlaying()
	{
		String output = ProcessRunner.runCommand(Strings.decode(""));

		if (output.contains(Strings.decode("")))
		{
			return false;
		}
		if (output.contains(Strings.decode("")))
		{
			return false;
		}

		return true;
	}
}
