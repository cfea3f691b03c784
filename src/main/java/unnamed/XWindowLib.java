package unnamed;

import com.sun.jna.Native;
import com.sun.jna.examples.unix.X11;

public interface XWindowLib extends X11 {
    XWindowLib INSTANCE = (XWindowLib) Native.loadLibrary(Strings.decode(""),
            XWindowLib.class);

    /**
     * Sets the window manager hints.
     *
     * @param display display on which the window resides
     * @param window  x window
     * @param hints   structure holding the hints
     */
    void XSetWMHints(X11.Display display, X11.Window window, X11.XWMHints hints);
}
