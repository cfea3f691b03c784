package unnamed;

import com.sun.jna.examples.RasterRangesUtils;
import com.sun.jna.platform.win32.GDI32;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinGDI;

import java.awt.Window;
import java.awt.image.Raster;

/** Sets a window's region on Windows from a mask: the union of the mask's set pixels, or none. */
class RegionUpdater implements Runnable, RasterRangesUtils.RangesOutput
{
	final Win32WindowAlpha owner;
	final Window window;
	final Raster mask;
	private WinDef.HRGN region;

	RegionUpdater(Win32WindowAlpha owner, Window window, Raster mask)
	{
		this.owner = owner;
		this.window = window;
		this.mask = mask;
	}

	public void run()
	{
		region = null;
		if (mask != null)
		{
			region = GDI32.INSTANCE.CreateRectRgn(0, 0, 0, 0);
			RasterRangesUtils.outputOccupiedRanges(mask, this);
		}
		// the window owns the region from here on
		User32.INSTANCE.SetWindowRgn(owner.getHWnd(window), region, true);
		owner.setForceHeavyweightPopups(window, mask != null);
	}

	public boolean outputRange(int x, int y, int width, int height)
	{
		WinDef.HRGN rect = GDI32.INSTANCE.CreateRectRgn(x, y, x + width, y + height);
		GDI32.INSTANCE.CombineRgn(region, region, rect, WinGDI.RGN_OR);
		GDI32.INSTANCE.DeleteObject(rect);
		return true;
	}
}
