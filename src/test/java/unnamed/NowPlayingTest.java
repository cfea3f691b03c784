/*
 * Tests the application's player with a real session and a real file dialog. The first test sets
 * the player's status text, starts a session to a loopback server registered as the only Endpoint
 * and reads the peer's lines until that text appears. The second answers the file chooser from a
 * background thread and checks which folder ends up in the settings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The now-playing status: the status line told to the server once connected, and the current track's file. */
public class NowPlayingTest {
	/**
	 * JUnit creates a new instance for each test method, so each test gets its own Application.
	 */
	private final Application app = new Application();

	@Test(timeout = 30000)
	public void theStatusLineIsToldOnceConnectedAndNotAgainUnchanged() throws Exception {
		app.player.setLines("away from keys");
		ServerSocket server = new ServerSocket(0);
		Endpoint.instances.add(new Endpoint("localhost", server.getLocalPort()));
		try {
			app.getSessionState().endpointIndex = 0;
			app.startSession();
			Socket peer = server.accept();
			BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
			String line;
			// Skips any lines sent before the status text; the test timeout bounds the wait.
			do
				line = in.readLine();
			while (!line.contains("away from keys"));
			assertEquals("away from keys", app.getStatusProperties().getProperty(""));
			// advance is expected to report no change when the status text is still the same.
			assertFalse(app.player.advance());
			app.endSession();
			peer.close();
		} finally {
			Endpoint.instances.clear();
			server.close();
		}
	}

	/**
	 * Depth-first search of a component tree for the first JFileChooser; returns null when there
	 * is none.
	 */
	private static JFileChooser find(Component c) {
		if (c instanceof JFileChooser)
			return (JFileChooser) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				if (find(child) != null)
					return find(child);
		return null;
	}

	@Test(timeout = 30000)
	public void theTracksFileChosenIsOpenedAndItsFolderKept() throws Exception {
		final File chosen = File.createTempFile("track", ".mp3");
		chosen.deleteOnExit();
		// Polls every 50 ms for a showing window that contains a file chooser, then selects the
		// temp file and approves it on the event thread and stops; an interrupt also ends the
		// loop.
		Thread answer = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					final JFileChooser chooser = w.isShowing() ? find(w) : null;
					if (chooser != null) {
						SwingUtilities.invokeLater(() -> { chooser.setSelectedFile(chosen); chooser.approveSelection(); });
						return;
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		// Daemon, so a thread that never finds a chooser cannot keep the JVM running.
		answer.setDaemon(true);
		answer.start();
		SessionWindow window = new SessionWindow(app, app.getNode("bob"), true);
		// run opens the chooser that the background thread answers; afterwards the chosen file's
		// parent folder is expected under the empty settings key.
		new OpenCurrentFileAction(new ItemMenuBuilder(window, app)).run();
		assertEquals(chosen.getParent(), app.getSettings().getProperty(""));
	}
}
