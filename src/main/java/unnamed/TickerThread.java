/*
 * Runs one low-priority background thread, started as soon as the shared instance is created.
 * About once a second it walks the registered tasks and passes each one that is not attached and
 * whose countdown reports true to the worker pool. The task list is guarded by this object's lock,
 * so addTask, printTasks and a tick do not overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TickerThread extends Thread {
	public static final TickerThread INSTANCE = new TickerThread();
	private List tasks = new ArrayList();

	public TickerThread() {
		super();
		this.setPriority(Thread.MIN_PRIORITY);
		start();
	}

	public void run() {
		// Sleeps for what is left of a one-second period. A pass of 300 ms sleeps 700 ms, and a
		// pass longer than a second does not sleep. Interruptions are swallowed and the loop
		// carries on.
		while (true) {
			final long timer = System.currentTimeMillis();
			runTasks();
			final long timerEnd = System.currentTimeMillis() - timer;
			try {
				sleep(Math.max(0, 1000 - timerEnd));
			} catch (final InterruptedException e) {
			}
		}
	}

	/**
	 * Holding the lock while iterating stops addTask from changing the list mid-pass. The tasks
	 * themselves run on worker threads.
	 */
	private synchronized void runTasks() {
		for (final Iterator i = tasks.iterator(); i.hasNext();)
			runTask((ScheduledTask) i.next());
	}

	public synchronized void addTask(final ScheduledTask task) {
		tasks.add(task);
	}

	public synchronized void printTasks() {
		for (final Iterator i = tasks.iterator(); i.hasNext();)
			Log2.print(Strings.get("") + i.next());
	}

	public void runTask(final ScheduledTask task) {
		if (task == null) {
			System.err
					.println(Strings.get(""));
			return;
		}
		// Attached tasks are skipped without calling countDown, because of the short-circuit. A
		// null task is reported and skipped.
		if (!task.isAttached() && task.countDown())
			WorkerThread.execute(task);
	}

}
