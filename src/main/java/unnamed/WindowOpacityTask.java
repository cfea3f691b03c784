/*
 * Sets or clears an X11 opacity property on the native window behind a Java window, opening and
 * closing its own display connection. Full opacity removes the property instead of storing the
 * maximum.
 */
package unnamed;

import com.sun.jna.examples.unix.X11;
import com.sun.jna.ptr.IntByReference;

import java.awt.Window;

class WindowOpacityTask implements Runnable
{
	final Window window;
	final float opacity;
	final AlphaWindowSupport host;

	WindowOpacityTask(AlphaWindowSupport host, Window window, float opacity)
	{
		this.host = host;
		this.window = window;
		this.opacity = opacity;
	}

	public void run()
	{
		X11 x11 = X11.INSTANCE;
		X11.Display dpy = x11.XOpenDisplay(null);
		// Without a display connection the task does nothing.
		if (dpy == null)
		{
			return;
		}
		try
		{
			X11.Window opacityWindow = host.getDrawable(window);
			if (opacity == 1.0f)
			{
				X11.Atom opacityName = x11.XInternAtom(dpy, Strings.decode(""), false);
				x11.XDeleteProperty(dpy, opacityWindow, opacityName);
			}
			else
			{
				// Float arithmetic followed by the int cast keeps the low 32 bits: 0.5 gives
				// 2147483648, stored as 0x80000000, which is half of the unsigned range.
				int value = (int) (long) (0xFFFFFFFFl * opacity);
				IntByReference reference = new IntByReference(value);
				X11.Atom opacityName = x11.XInternAtom(dpy, Strings.decode(""), false);
				X11.Atom opacityTypeCardinal = X11.XA_CARDINAL;
				// Format 32 with mode 0 replaces the property with a single 32-bit CARDINAL.
				x11.XChangeProperty(dpy, opacityWindow, opacityName, opacityTypeCardinal, 32, 0, reference.getPointer(), 1);
			}
		}
		finally
		{
			x11.XCloseDisplay(dpy);
		}
	}
}
