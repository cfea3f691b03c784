package unnamed;

import javax.swing.Timer;

/** The clock of a running session: each second it updates the session's display. */
public class SessionTimers
{
	private final Timer timer;

	public SessionTimers( final Application application )
	{
		timer = new Timer( 1000, e -> application.updateDisplay() );
	}

	public Timer getTimer()
	{
		return timer;
	}
}
