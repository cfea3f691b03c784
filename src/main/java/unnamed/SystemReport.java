package unnamed;

/** What the start records about this copy of the program, for the diagnostics. */
public class SystemReport
{
	public static String appVersion;
	public static String buildId;
	public static String debugInfo;
}
