package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import org.junit.Test;

/** The program's start opens the main window with the first session; closing it ends the program through its exit. */
public class StartTest
{
	@Test( timeout = 120000 )
	public void startOpensMainWindowAndClosingQuits() throws Exception
	{
		java.util.List<Logger2> before = java.util.Arrays.asList( Log2.getListeners() );
		Launcher.main( new String[0] );
		assertTrue( App.isWindowVisible() );
		assertNotNull( App.getCurrentApplication().getMainWindow() );

		final int[] exitCode = { -1 };
		System.setSecurityManager( new SecurityManager()
		{
			@Override
			public void checkPermission( Permission perm )
			{
			}

			@Override
			public void checkExit( int status )
			{
				exitCode[0] = status;
				throw new SecurityException();
			}
		} );
		try {
			EventQueue.invokeAndWait( () -> App.instance.dispatchEvent( new WindowEvent( App.instance, WindowEvent.WINDOW_CLOSING ) ) );
		} catch ( InvocationTargetException e ) {
			// the exit, held back
		} finally {
			System.setSecurityManager( null );
			App.instance.dispose();
			for ( Logger2 added : Log2.getListeners() ) {
				if ( !before.contains( added ) ) {
					Log2.removeListener( added );
				}
			}
			ErrorReporter2.register( null );
		}
		assertEquals( 0, exitCode[0] );
	}
}
