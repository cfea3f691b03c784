package unnamed;

import java.io.File;

/** What the running Java offers. */
public class FeatureFlags {
	public static String getVersion() {
		return System.getProperty("java.version", "");
	}

	/** The feature release of the running Java (8 for "1.8.0", 17 for "17.0.2"). */
	static int getMajorVersion() {
		String[] parts = getVersion().split("[^0-9]+");
		int major = parts.length == 0 || parts[0].length() == 0 ? 0 : Integer.parseInt(parts[0]);
		return major == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : major;
	}

	/** Java 6 and later: tab components and the Desktop API. */
	public static boolean isModernJava() {
		return getMajorVersion() >= 6;
	}

	public static boolean isEnabled() {
		return isModernJava();
	}

	public static boolean isAvailable() {
		return isModernJava();
	}

	public static boolean isActive() {
		return isModernJava();
	}

	/** The command that starts this Java, ending with a space. */
	public static String getCommandPrefix() {
		return new File(new File(System.getProperty("java.home"), "bin"), "java").getPath() + " ";
	}
}
