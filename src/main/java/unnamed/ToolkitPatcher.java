package unnamed;

import java.awt.Toolkit;
import java.lang.reflect.Field;

/** On X11, gives the windows the program's class name, which the window manager shows. */
public class ToolkitPatcher
{
	public static void init()
	{
		try {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Field name = toolkit.getClass().getDeclaredField( "awtAppClassName" );
			name.setAccessible( true );
			name.set( toolkit, App.TITLE );
		} catch ( Exception e ) {
			Log2.logError( e.toString(), e );
		}
	}
}
