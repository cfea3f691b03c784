package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel's preferences action (ActionRunner); and, as getInstance(), the program's hub that
 * tells the UpdateListeners of a task's status.
 */
public class Preferences extends ActionRunner {
	private static final Preferences instance = new Preferences(null);

	final ActionRegistry2 owner;
	private final List<UpdateListener> listeners = new ArrayList<UpdateListener>();

	public Preferences(ActionRegistry2 owner) {
		this.owner = owner;
	}

	public static Preferences getInstance() {
		return instance;
	}

	public synchronized void addListener(UpdateListener listener) {
		listeners.add(listener);
	}

	public synchronized void removeListener(UpdateListener listener) {
		listeners.remove(listener);
	}

	public void notifyStatus(int taskId, Messages status) {
		notifyStatusDetail(taskId, status, null);
	}

	/** Hands the status, and its detail as the first value, to every listener. */
	public void notifyStatusDetail(int taskId, Messages status, Object detail) {
		UpdateListener[] current;
		synchronized (this) {
			current = listeners.toArray(new UpdateListener[0]);
		}
		for (UpdateListener listener : current)
			listener.onEvent(taskId, status, detail, null);
	}
}
