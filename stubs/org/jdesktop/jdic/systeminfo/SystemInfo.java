// Small replacement for JDIC's SystemInfo (not served by any registry): the session's
// idle time, read through JNA from the X screensaver extension (libXss) or, on
// Windows, from GetLastInputInfo.
package org.jdesktop.jdic.systeminfo;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.Structure;
import com.sun.jna.platform.unix.X11;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinUser;

public class SystemInfo {
    interface Xss extends Library {
        Xss INSTANCE = Native.load("Xss", Xss.class);

        int XScreenSaverQueryInfo(X11.Display display, X11.Drawable drawable, XScreenSaverInfo info);
    }

    @Structure.FieldOrder({"window", "state", "kind", "tilOrSince", "idle", "eventMask"})
    public static class XScreenSaverInfo extends Structure {
        public NativeLong window;
        public int state;
        public int kind;
        public NativeLong tilOrSince;
        public NativeLong idle;
        public NativeLong eventMask;
    }

    public static boolean isLibraryLoadedOK() {
        try {
            return Platform.isWindows() ? User32.INSTANCE != null : Xss.INSTANCE != null;
        } catch (Throwable e) { // the native library is missing
            return false;
        }
    }

    /** Milliseconds since the user's last input. */
    public static long getSessionIdleTime() {
        if (Platform.isWindows()) {
            WinUser.LASTINPUTINFO info = new WinUser.LASTINPUTINFO();
            User32.INSTANCE.GetLastInputInfo(info);
            return (Kernel32.INSTANCE.GetTickCount() - info.dwTime) & 0xFFFFFFFFL;
        }
        X11 x11 = X11.INSTANCE;
        X11.Display display = x11.XOpenDisplay(null);
        if (display == null) {
            return 0;
        }
        try {
            XScreenSaverInfo info = new XScreenSaverInfo();
            Xss.INSTANCE.XScreenSaverQueryInfo(display, x11.XDefaultRootWindow(display), info);
            return info.idle.longValue();
        } finally {
            x11.XCloseDisplay(display);
        }
    }
}
