package unnamed;

public class ProcessCheck {

    private static boolean loaded = false;
    
    public static boolean checkLoaded() {
        if (loaded)
            return false;

        if (ConfigStore.getBoolean(Strings.decode(""))) {
            return StringUtils.equalsNullSafe(
                    AppleScriptRunner.runAppleScript(Strings.decode("")),
                            Strings.decode(""));
        }
        else if (ConfigStore.getBoolean(Strings.decode(""))) {
            return StringUtils.equalsNullSafe(
                    AppleScriptRunner.runAppleScript(Strings.decode("")),
                            Strings.decode(""));
        }
        else {
            String str = ProcessRunner.runCommand(Strings.decode(""));
            if (str.startsWith(Strings.decode(""))) {
                loaded = true;
                System.err.println(Strings.decode(""));
            }
            AppLog.system.debug(Strings.decode("")+str);
            return (-1 != str.indexOf(Strings.decode("")));
        }
    }

}
