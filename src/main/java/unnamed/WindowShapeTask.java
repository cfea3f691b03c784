/*
 * Applies a shape mask built from a raster to the native window behind a Java window through the X
 * Shape extension. It removes the shape when there is no raster or no mask. Afterwards heavyweight
 * popups are forced only while a raster was given.
 */
package unnamed;

import com.sun.jna.examples.unix.X11;

import java.awt.Window;
import java.awt.image.Raster;

class WindowShapeTask implements Runnable
{
	final Window window;
	final Raster raster;
	final AlphaWindowSupport host;

	WindowShapeTask(AlphaWindowSupport host, Window window, Raster raster)
	{
		this.host = host;
		this.window = window;
		this.raster = raster;
	}

	public void run()
	{
		X11 x11 = X11.INSTANCE;
		X11.Xext xext = X11.Xext.INSTANCE;
		X11.Display dpy = x11.XOpenDisplay(null);
		if (dpy == null)
		{
			return;
		}
		X11.Pixmap maskPixmap = null;
		try
		{
			X11.Window shapedWindow = host.getDrawable(window);
			if (raster != null && (maskPixmap = host.createMaskPixmap(dpy, shapedWindow, window, raster)) != null)
			{
				xext.XShapeCombineMask(dpy, shapedWindow, 0, 0, 0, maskPixmap, 0);
			}
			else
			{
				// A None mask resets the window to its unshaped rectangle.
				xext.XShapeCombineMask(dpy, shapedWindow, 0, 0, 0, X11.Pixmap.None, 0);
			}
		}
		finally
		{
			// The pixmap is freed even if the combine call throws, and the display is closed in
			// every case.
			if (maskPixmap != null)
			{
				x11.XFreePixmap(dpy, maskPixmap);
			}
			x11.XCloseDisplay(dpy);
		}
		host.setForceHeavyweightPopups(window, raster != null);
	}
}
