/*
 * Shows a window, sets its alpha to 0.75, and reads a CARDINAL property of the X11 window back to
 * check the stored 32-bit value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import javax.swing.JWindow;

import org.junit.Assume;
import org.junit.Test;

import com.sun.jna.NativeLong;
import com.sun.jna.examples.unix.X11;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;

public class AlphaWindowSupportTest {
    @Test
    public void opacityIsSetAsAFractionOfAllBitsOnTheX11Window() throws Exception {
        // Skipped without a display, or when the platform support isn't AlphaWindowSupport.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        Assume.assumeTrue(WindowUtils.getPlatform() instanceof AlphaWindowSupport);
        AlphaWindowSupport support = (AlphaWindowSupport) WindowUtils.getPlatform();
        JWindow window = new JWindow();
        window.setBounds(0, 0, 50, 50);
        window.setVisible(true);
        try {
            WindowUtils.setWindowAlpha(window, 0.75f);
            X11 x11 = X11.INSTANCE;
            X11.Display dpy = x11.XOpenDisplay(null);
            PointerByReference data = new PointerByReference();
            // Reads one CARDINAL item from offset 0 of the named atom on the window's drawable.
            x11.XGetWindowProperty(dpy, support.getDrawable(window), x11.XInternAtom(dpy, Strings.decode(""), false),
                    new NativeLong(0), new NativeLong(1), false, X11.XA_CARDINAL, new X11.AtomByReference(),
                    new IntByReference(), new NativeLongByReference(), new NativeLongByReference(), data);
            // Three quarters of 2^32 is 0xC0000000; the mask keeps the low 32 bits of the native
            // long.
            assertEquals(0xC0000000L, data.getValue().getNativeLong(0).longValue() & 0xFFFFFFFFL);
            x11.XFree(data.getValue());
            x11.XCloseDisplay(dpy);
        } finally {
            // The window is disposed even when the check fails.
            window.dispose();
        }
    }
}
