package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A session's file transfers over direct connections: the open connection threads (hub),
 * and the offered files it was told to take (where to), decline or cancel.
 */
public class Transport {
	final ConnectionList hub = new ConnectionList();
	private final Map<Integer, File> targets = new HashMap<Integer, File>();

	/** Takes the offered file into target. */
	public synchronized void acceptTransfer(int id, File target, boolean deleteOnAbort) {
		targets.put(id, target);
	}

	public synchronized File getTarget(int id) {
		return targets.get(id);
	}

	public synchronized void rejectTransfer(int id) {
		targets.remove(id);
	}

	/** Drops the transfer and closes the connection that carries it. */
	public synchronized void cancelTransfer(int id) {
		targets.remove(id);
		hub.closeCurrent();
	}

	/** Traces a line sent or read on a data connection. */
	public void sendLine(String line) {
		Log.CONNECTIONS.debug(line);
	}
}
