package unnamed;

import java.awt.Dimension;
import java.awt.Toolkit;

class WindowLayoutTask implements Runnable
{

	final TabbedFrame frame;

	WindowLayoutTask( TabbedFrame ref )
	{
		frame = ref;
	}

	public void run()
	{
		// defaults
		int ix = 500;
		int iy = 600;

		ConfigStore2 settings = frame.getSettings();
		int frameWidth = settings.getInt( StringDecoder.decode( "" ) , ix );
		int frameHeight = settings.getInt( StringDecoder.decode( "" ) , iy );

		// enforce minimum
		frameWidth = Math.max( 50 , frameWidth );
		frameHeight = Math.max( 60 , frameHeight );

        int x = settings.getInt(StringDecoder.decode( "" ));
        int y = settings.getInt(StringDecoder.decode( "" ));

		// random placement?
		if ( ( x < 0 ) || ( y < 0 ) )
		{
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			
			x = RandomValues.randomInt( d.width - frameWidth );
			y = RandomValues.randomInt( d.height - frameHeight );
		}

		// cascading?
		if ( settings.containsProperty( StringDecoder.decode( "" ) ) )
		{
			int delta = settings.getInt( StringDecoder.decode( "" ) );
			x += delta;
			y += delta;
			settings.setInt( StringDecoder.decode( "" ) , x );
			settings.setInt( StringDecoder.decode( "" ) , y );
		}

		frame.setSize( frameWidth , frameHeight );
		frame.setLocation( x , y );
	}
}
