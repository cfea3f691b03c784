package unnamed;

/** The program's version and build, from its jar's manifest; empty when it runs from classes. */
public class AppInfo
{
	public static String getVersion()
	{
		String version = AppInfo.class.getPackage().getImplementationVersion();
		return version == null ? "" : version;
	}

	public static String getBuild()
	{
		String build = AppInfo.class.getPackage().getSpecificationVersion();
		return build == null ? "" : build;
	}
}
