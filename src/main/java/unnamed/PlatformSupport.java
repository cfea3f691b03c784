/*
 * Decides from the current operating system and per-platform config flags whether a feature is
 * enabled, and which idle limit applies. For Windows, Linux and macOS the flag is read with a
 * default of true. For FreeBSD the flag is read without an explicit default.
 */
package unnamed;

public class PlatformSupport {

	public static boolean isEnabledOnPlatform(){
		boolean isWindowsEnabled = Platform.isWindows() && ConfigStore.getBoolean(
				Strings.decode(""), true);
		boolean isLinuxEnabled = Platform.isLinux() && ConfigStore.getBoolean(
				Strings.decode(""), true);
		boolean isFreeBSDEnabled = Platform.isFreeBSD()
				&& ConfigStore.getBoolean(Strings.decode(""));

		boolean isMacosxEnabled = Platform.isMacOSX()
				&& ConfigStore.getBoolean(Strings.decode(""), true);
		boolean isPlattformEnabled = isWindowsEnabled || isLinuxEnabled || isFreeBSDEnabled || isMacosxEnabled;
		return isPlattformEnabled;
	}

	/**
	 * Windows, Linux and FreeBSD return the session idle seconds. macOS returns Integer.MAX_VALUE
	 * when ProcessCheck.checkLoaded is true, otherwise 0. A disabled or unrecognised platform
	 * returns 0.
	 */
	public static int getPlatformLimit(){
		if(Platform.isWindows() && ConfigStore.getBoolean(
				Strings.decode(""), true))
				{
				return IdleTimeProbe2.getSessionIdleSeconds();
				}
				if(Platform.isLinux() && ConfigStore.getBoolean(
						Strings.decode(""), true))
						{
						return IdleTimeProbe2.getSessionIdleSeconds();
						}
				if(Platform.isFreeBSD() && ConfigStore.getBoolean(
								Strings.decode("")))
								{
								return IdleTimeProbe2.getSessionIdleSeconds();
								}
				if(Platform.isMacOSX() && ConfigStore.getBoolean(
										Strings.decode(""), true))
										{
										return ProcessCheck.checkLoaded() ? Integer.MAX_VALUE : 0;
										}
		return 0;
				}
}
