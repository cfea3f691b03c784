package unnamed;

import apple.awt.CWindow;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JWindow;

public class WindowOpacity
{   
    public static boolean alphaSupported = true;

    public static void setWindowAlpha( Window w , float alpha )
	{
		try
		{
			if ( Platform.isKernelVersion2() || Platform.isKernelVersion3() )
			{
				// alpha is applied through a root pane client property
				JRootPane root = getRootPane2( w );
				if ( root != null )
				{
					root.putClientProperty( StringDecoder.decode( "" ) , alpha );
				}
				else
				{
					System.err.println( StringDecoder.decode( "" ) + w );	
					alphaSupported = false;
				}
			}
			else
			{
				if(!w.isVisible()){
					w.setVisible(true);
				}
				if ( w.getPeer() instanceof CWindow )
				{
					( (CWindow) w.getPeer() ).setAlpha( alpha );
				}
			}
		}
		catch ( Throwable t )
		{
			alphaSupported = false;
		}
    }

    private static JRootPane getRootPane2( Window w )
    {
        if ( w instanceof JWindow )
        {
            return ( (JWindow) w ).getRootPane();
        }
        if ( w instanceof JFrame )
        {
            return ( (JFrame) w ).getRootPane();
        }

		return null;
    }
}
