package unnamed;

/** Starts, off the event thread, the chat session with the one item of a window. */
public class DispatchThread extends Thread {
	final ThreadCommand command;
	final SessionWindow window;

	public DispatchThread(ThreadCommand command, SessionWindow window) {
		this.command = command;
		this.window = window;
	}

	public void run() {
		window.getApplication().getListenerManager().lookupSession(window.getCurrentTarget().getKey()).startSession();
	}
}
