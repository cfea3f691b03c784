package unnamed;

public class PlatformSupport {

	public static boolean isEnabledOnPlatform(){
		boolean isWindowsEnabled = OsInfo.isWindows() && ConfigStore.getBoolean(
				Strings.decode(""), true);
		boolean isLinuxEnabled = OsInfo.isLinux() && ConfigStore.getBoolean(
				Strings.decode(""), true);
		boolean isFreeBSDEnabled = OsInfo.isFreeBSD()
				&& ConfigStore.getBoolean(Strings.decode(""));

		boolean isMacosxEnabled = OsInfo.isMacOSX()
				&& ConfigStore.getBoolean(Strings.decode(""), true);
		boolean isPlattformEnabled = isWindowsEnabled || isLinuxEnabled || isFreeBSDEnabled || isMacosxEnabled;
		return isPlattformEnabled;
	}

	public static int getPlatformLimit(){
		if(OsInfo.isWindows() && ConfigStore.getBoolean(
				Strings.decode(""), true))
				{
				return IdleTimeProbe.getIdleSeconds();
				}
				if(OsInfo.isLinux() && ConfigStore.getBoolean(
						Strings.decode(""), true))
						{
						return IdleTimeProbe2.getSessionIdleSeconds();
						}
				if(OsInfo.isFreeBSD() && ConfigStore.getBoolean(
								Strings.decode("")))
								{
								return IdleTimeProbe2.getSessionIdleSeconds();
								}
				if(OsInfo.isMacOSX() && ConfigStore.getBoolean(
										Strings.decode(""), true))
										{
										return ProcessCheck.checkLoaded() ? Integer.MAX_VALUE : 0;
										}
		return 0;
				}
}
