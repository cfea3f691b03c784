/*
 * Applies one alpha to a window through Win32: full opacity clears the layered extended style,
 * other values set it with an alpha level, and the owner records the level either way.
 */
package unnamed;

import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinUser;

import java.awt.Window;

/** Sets a window's alpha on Windows: a layered window, or a plain one again at full opacity. */
class AlphaUpdater implements Runnable
{
	final Win32WindowAlpha owner;
	final Window window;
	final float alpha;

	AlphaUpdater(Win32WindowAlpha owner, Window window, float alpha)
	{
		this.owner = owner;
		this.window = window;
		this.alpha = alpha;
	}

	public void run()
	{
		User32 user = User32.INSTANCE;
		WinDef.HWND hwnd = owner.getHWnd(window);
		int style = user.GetWindowLong(hwnd, WinUser.GWL_EXSTYLE);
		if (alpha == 1.0f)
		{
			user.SetWindowLong(hwnd, WinUser.GWL_EXSTYLE, style & ~WinUser.WS_EX_LAYERED);
			owner.setOpacityProperty(window, (byte) -1);
		}
		else
		{
			// Alpha is scaled to 0 to 255 and cut to a byte: 0.5 gives 127, while 0.8 gives 204,
			// held as -52.
			byte level = (byte) (int) (alpha * 255);
			user.SetWindowLong(hwnd, WinUser.GWL_EXSTYLE, style | WinUser.WS_EX_LAYERED);
			user.SetLayeredWindowAttributes(hwnd, 0, level, WinUser.LWA_ALPHA);
			owner.setOpacityProperty(window, level);
		}
	}
}
