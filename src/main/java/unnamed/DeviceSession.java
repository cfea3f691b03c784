package unnamed;

import im.mercury.webcam.linux.V4LNative;

import java.util.ArrayList;
import java.util.List;

public class DeviceSession {

    private static List openUsers = new ArrayList();


    public static void acquire(String user) {
        log(Strings.decode("") + user);
        if (openUsers.contains(user)) {
            error(user + Strings.decode(""));
            return;
        }
        openUsers.add(user);
        if (!CaptureManager.connect())
            error(Strings.decode("") + user + Strings.decode(""));
    }


    public static boolean connectDevice() {
        acquire(Strings.decode(""));
        boolean res = CaptureManager.isConnected();
        log(Strings.decode("") + res);
        release(Strings.decode(""));
        return res;
    }


    public static void release(String user) {
        log(Strings.decode("") + user + Strings.decode("") + openUsers.size() + ")");
        if (!openUsers.contains(user)) {
            error(user + Strings.decode(""));
            return;
        }
        openUsers.remove(user);
        if (openUsers.isEmpty()) {
            log(Strings.decode(""));
            CaptureManager.disconnect();
        }
    }


    public static TrackedImage getHandle(String user) {
        if (!openUsers.contains(user)) {
            error(user + Strings.decode(""));
            return null;
        }
        return CaptureManager.getControls();
    }


    public static boolean isInUse(String user) {
        if (!openUsers.contains(user))
            return false;
        return CaptureManager.isConnected();
    }


    private static void log(String str) {
        AppLog.deviceLog.log(Strings.decode("") + str);
    }


    private static void error(String str) {
        log(str);
        System.err.println(Strings.decode("") + str);
    }


    public static boolean isSupportedPlatform() {
        if (ConfigStore.equalsSetting(Strings.decode(""), Strings.decode("")))
            return (Platform.isWindows() || Platform.isLinux()) && Environment.isEnabled();
        else if (ConfigStore.equalsSetting(Strings.decode(""), Strings.decode("")))
            return Platform.isMacOSX();
        else if (!ConfigStore.equalsSetting(Strings.decode(""), Strings.decode(""))
                && !ConfigStore.equalsSetting(Strings.decode(""), Strings.decode("")))
            return true;
        return !V4LNative.isLoaded();
    }
}
