package unnamed;

/** The operating system the program runs on, and its window shape support. */
public class Platform {
	/** X11 shapes a window only once it is shown. */
	public static final boolean requiresVisible = isLinux() || isFreeBSD();

	public static final WindowShapeSupport impl = createImpl();

	public static String getName() {
		return System.getProperty("os.name", "");
	}

	public static String getVersion() {
		return System.getProperty("os.version", "");
	}

	public static String getArch() {
		return System.getProperty("os.arch", "");
	}

	/** Whether the processor is a 64-bit one. */
	public static boolean isArchitecture() {
		return getArch().indexOf("64") != -1;
	}

	public static boolean isWindows() {
		return getName().startsWith("Windows");
	}

	public static boolean isWindows95() {
		return getName().equals("Windows 95");
	}

	public static boolean isWindowsNT() {
		return getName().equals("Windows NT");
	}

	public static boolean isWindows2000() {
		return getName().equals("Windows 2000");
	}

	public static boolean isWindowsXP() {
		return getName().equals("Windows XP");
	}

	public static boolean isMacOSX() {
		return getName().startsWith("Mac");
	}

	public static boolean isLinux() {
		return getName().startsWith("Linux");
	}

	public static boolean isFreeBSD() {
		return getName().startsWith("FreeBSD");
	}

	public static boolean isKernelVersion1() {
		return isKernelVersion(1);
	}

	public static boolean isKernelVersion2() {
		return isKernelVersion(2);
	}

	public static boolean isKernelVersion3() {
		return isKernelVersion(3);
	}

	public static boolean isKernelVersion4() {
		return isKernelVersion(4);
	}

	/** Whether the major number of the system's version is the given one. */
	private static boolean isKernelVersion(int major) {
		String version = getVersion();
		int end = 0;
		while (end < version.length() && Character.isDigit(version.charAt(end)))
			end++;
		return end > 0 && Integer.parseInt(version.substring(0, end)) == major;
	}

	/**
	 * Windows and X11 get their native implementations, loaded by name as they need the
	 * system's libraries; the others, and any whose libraries fail, use what AWT offers.
	 */
	private static WindowShapeSupport createImpl() {
		String name = isWindows() ? "unnamed.Win32WindowAlpha"
				: isLinux() || isFreeBSD() ? "unnamed.AlphaWindowSupport" : null;
		if (name != null) {
			try {
				return (WindowShapeSupport) Class.forName(name).getDeclaredConstructor().newInstance();
			} catch (Throwable e) {
				Log.error(e.toString());
			}
		}
		return new TransparentWindowSupport();
	}
}
