package unnamed;

import com.sun.jna.Native;
import com.sun.jna.examples.win32.W32API;

import java.awt.Window;
import java.awt.image.Raster;

import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;

/** Window alpha and mask support on Windows, using JNA to reach
 * the native window handle */  
class Win32WindowAlpha extends WindowShapeSupport
{
	/** Return the HWND for the given Window object */
	public W32API.HWND  getHWnd(Window w)
	{
		W32API.HWND h = new 	W32API.HWND();
		h.setPointer(Native.getWindowPointer(w));
		return h;
	}
	@Override
	public boolean isWindowAlphaSupported()
	{
		return Boolean.getBoolean(Strings.get(""));
	}
final boolean hasOpacityProperty(Window w)
{
	if (w instanceof RootPaneContainer)
	{
		RootPaneContainer pane = (RootPaneContainer)w;
		return 
		pane.getRootPane().getClientProperty(Strings.get(""))
				!= null;
	}
	return false;
}
/** @param opacity255 Some opacity from 255 to 0 (full transparency),
 * or -1 to remove the property */
final void setOpacityProperty(Window w, byte opacity255)
{
	if (w instanceof RootPaneContainer)
	{
		JRootPane pane = ((RootPaneContainer)w).getRootPane();
		pane.putClientProperty(
				Strings.get(""),
				opacity255 == -1 ? null :
					new Byte(opacity255));
	}
	
}
	@Override
	public void setWindowAlpha(final Window w, float f)
	{	if (!isWindowAlphaSupported())
		{
			System.err.println(Strings.get(""));
			return;
		}


WindowUtils.whenDisplayable(w, new AlphaUpdater(this,w,f));
	}
	@Override
	public void setWindowMask(Window w, Raster alpha)
	{	
		WindowUtils.whenDisplayable(w, new RegionUpdater(this,w,alpha));
		
	}
	
	
	
}
