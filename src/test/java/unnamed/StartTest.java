package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The program's start opens the main window with the first session; closing it ends the program through its exit. */
public class StartTest
{
	/** Run in a JVM of its own: the start as a user runs it, then a close of the main window. */
	public static void main( String[] args ) throws Exception
	{
		Launcher.main( args );
		if ( !App.isWindowVisible() || App.getCurrentApplication().getMainWindow() == null ) {
			System.exit( 3 );
		}
		EventQueue.invokeLater( () -> App.instance.dispatchEvent( new WindowEvent( App.instance, WindowEvent.WINDOW_CLOSING ) ) );
		Thread.sleep( 60000 );
		System.exit( 4 ); // the close didn't end the program
	}

	@Test( timeout = 120000 )
	public void startOpensMainWindowAndClosingQuits() throws Exception
	{
		Process program = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java", "-cp",
				System.getProperty( "java.class.path" ), StartTest.class.getName() ).redirectErrorStream( true )
				.redirectOutput( new File( System.getProperty( "java.io.tmpdir" ), "StartTest.log" ) ).start();
		try {
			program.waitFor( 100, TimeUnit.SECONDS );
			assertEquals( 0, program.exitValue() );
		} finally {
			program.destroyForcibly();
		}
	}
}
