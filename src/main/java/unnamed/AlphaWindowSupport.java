/*
 * Alpha and mask changes are put off as tasks until the window can be displayed; alpha counts as
 * available whenever a display exists, and masks are drawn into pixmaps as horizontal runs.
 */
package unnamed;

import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.examples.unix.X11;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.Raster;

/** Window alpha and masks on X11, set through JNA on the window's X11 window once it can be shown. */
class AlphaWindowSupport extends WindowShapeSupport
{
	@Override
	public boolean isWindowAlphaSupported()
	{
		return !GraphicsEnvironment.isHeadless();
	}

	@Override
	public void setWindowAlpha(Window window, float alpha)
	{
		WindowUtils.whenDisplayable(window, new WindowOpacityTask(this, window, alpha));
	}

	@Override
	public void setWindowMask(Window window, Raster mask)
	{
		WindowUtils.whenDisplayable(window, new WindowShapeTask(this, window, mask));
	}

	X11.Window getDrawable(Window window)
	{
		return new X11.Window(Native.getWindowID(window));
	}

	/** A one-bit pixmap of the window's size, set where the mask's pixels are not zero. */
	X11.Pixmap createMaskPixmap(X11.Display dpy, X11.Window drawable, Window window, Raster mask)
	{
		X11 x11 = X11.INSTANCE;
		int width = window.getWidth();
		int height = window.getHeight();
		X11.Pixmap pixmap = x11.XCreatePixmap(dpy, drawable, width, height, 1);
		X11.GC gc = x11.XCreateGC(dpy, pixmap, new NativeLong(0), null);
		// Without a graphics context nothing can be drawn, so the pixmap is freed rather than left
		// on the server, and null is returned.
		if (gc == null)
		{
			x11.XFreePixmap(dpy, pixmap);
			return null;
		}
		// A new pixmap's contents are undefined, so the whole area is cleared to 0 before the set
		// pixels are drawn in 1.
		x11.XSetForeground(dpy, gc, new NativeLong(0));
		x11.XFillRectangle(dpy, pixmap, gc, 0, 0, width, height);
		x11.XSetForeground(dpy, gc, new NativeLong(1));
		int[] pixel = new int[mask.getNumBands()];
		for (int y = 0; y < mask.getHeight(); y++)
		{
			int start = -1;
			// The loop runs one column past the edge so that a run reaching the right side is
			// still closed and drawn.
			for (int x = 0; x <= mask.getWidth(); x++)
			{
				// Only band 0 counts; a row 0,1,1,0 starts a run at x 1 and closes it at x 3,
				// filling width 2.
				boolean set = x < mask.getWidth() && mask.getPixel(mask.getMinX() + x, mask.getMinY() + y, pixel)[0] != 0;
				if (set && start < 0)
				{
					start = x;
				}
				else if (!set && start >= 0)
				{
					x11.XFillRectangle(dpy, pixmap, gc, start, y, x - start, 1);
					start = -1;
				}
			}
		}
		x11.XFreeGC(dpy, gc);
		return pixmap;
	}
}
