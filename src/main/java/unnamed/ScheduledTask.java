package unnamed;

/** Work that TickerThread hands to a WorkerThread each time its period of seconds has passed. */
public abstract class ScheduledTask implements Runnable
{
	private final int period;
	private int remaining;
	private volatile Thread worker;

	public ScheduledTask(int period)
	{
		this.period = period;
		remaining = period;
	}

	/** Counts one second off; true when the task is due, which starts its next period. */
	public boolean countDown()
	{
		if (--remaining > 0)
			return false;
		remaining = period;
		return true;
	}

	public boolean isAttached()
	{
		return worker != null;
	}

	public void attach(Thread worker)
	{
		this.worker = worker;
	}

	/** Runs the task on its worker; a failure is printed, and the task is free again. */
	public void doRun()
	{
		try
		{
			run();
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
		}
		finally
		{
			worker = null;
		}
	}
}
