/*
 * The tests share one application, a node "bob", a session window for it and a transfer with id 7.
 * fire passes an event to the transfer, then waits for the event queue so that any UI work the
 * event started has finished before the asserts. Other tests cover byte counting in
 * ProgressTracker, the image preview, the port-range server's answer over a real local socket, and
 * a notice sound limited by its interval.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.Socket;

import javax.imageio.ImageIO;
import javax.swing.JLabel;

import org.junit.Test;

/** Files offered in a session: the transfer panel, its links and progress, and the direct connections that carry them. */
public class FileTransferTest {
	private final Application app = new Application();
	private final Item2 bob = app.getNode("bob");
	private final SessionWindow window = new SessionWindow(app, bob, true);
	/**
	 * The 7 must match the id that fire passes to onEvent and the id the transport is asked about.
	 */
	private final FileTransfer transfer = new FileTransfer(app, window, bob, 7);

	private void fire(Messages event, Object first, Object second) throws Exception {
		transfer.onEvent(7, event, first, second);
		// Empty task: it returns only after the UI work queued by the event has run.
		EventQueue.invokeAndWait(() -> {
		});
	}

	@Test(timeout = 30000)
	public void anOfferShowsItsPanelWhoseLinksTakeOrDeclineTheFile() throws Exception {
		fire(Messages.START, "a.txt", 10L);
		assertSame(window.views, transfer.getView().getParent());
		assertTrue(window.transfers.contains(transfer));
		// As the asserts show, setting the view's status to a path makes the transport record that
		// file as the target of transfer 7.
		transfer.getView().setStatus("/tmp/a.txt");
		assertEquals(new File("/tmp/a.txt"), app.transport.getTarget(7));
		// Abort clears the target and removes the transfer from the window's list.
		transfer.abort();
		assertNull(app.transport.getTarget(7));
		assertFalse(window.transfers.contains(transfer));
	}

	@Test
	public void progressCountsBytesAndWhatRemains() {
		ProgressTracker tracker = new ProgressTracker("a.txt", 1000);
		assertFalse(tracker.isStarted());
		// 100 skipped plus 400 added makes 500 of 1000 bytes done: 50 percent, 500 remaining.
		// Adding the last 500 reaches 1000 and completes the transfer.
		tracker.setSkipped(100);
		tracker.addProgress(400);
		assertEquals(50, tracker.getPercent());
		assertEquals(500, tracker.getRemainingBytes());
		tracker.addProgress(500);
		assertTrue(tracker.isComplete());
	}

	@Test(timeout = 30000)
	public void aReceivedImageShowsInThePanel() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A black 4 x 3 PNG, so the preview icon's width can be checked as 4.
		ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
		fire(Messages.START, "a.png", 10L);
		fire(Messages.IMAGE_LOADED, png.toByteArray(), null);
		// The preview is taken to be the view's second child; the cast fails if something else
		// sits there.
		JLabel preview = (JLabel) transfer.getView().getComponent(1);
		assertEquals(4, preview.getIcon().getIconWidth());
	}

	@Test(timeout = 30000)
	public void theServerTakesThePeerWithItsNonceAndAnswersItsPort() throws Exception {
		Transport transport = new Transport();
		PortRangeServer server = new PortRangeServer(transport, "data", "localhost", 47100) {
		};
		// The server has already put work on the transport's hub by the time its constructor
		// returns, while the hub is not yet busy.
		assertTrue(transport.hub.hasWork());
		assertFalse(transport.hub.busy);
		int port = server.getPort();
		server.start();
		Socket peer = new Socket("localhost", port);
		DataOutputStream out = new DataOutputStream(peer.getOutputStream());
		// The peer sends a length-prefixed block of four bytes, then a length-prefixed packet
		// holding an int 0 and the server's nonce.
		out.writeInt(4);
		out.write(new byte[] { 1, 2, 3, 4 });
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(packet);
		data.writeInt(0);
		data.writeUTF(server.getNonce());
		// The packet is built in its own buffer so its byte count can be written before it.
		out.writeInt(packet.size());
		packet.writeTo(out);
		DataInputStream in = new DataInputStream(peer.getInputStream());
		// The first int of the reply is skipped; the port and the nonce come back after it.
		in.readInt();
		assertEquals(port, in.readInt());
		assertEquals(server.getNonce(), in.readUTF());
		// Once the server thread has ended, its work is gone from the hub.
		server.join();
		peer.close();
		assertFalse(transport.hub.hasWork());
	}

	@Test
	public void aFlaggedNoticePlaysItsSoundOncePerInterval() {
		final StringBuilder played = new StringBuilder();
		// Every sound text played is appended, so a second play would show as "dingding".
		TextFlags.handler = played::append;
		ConfigFile2 profile = ConfigFile2.readFileOrNull("p", true);
		profile.sourcePath = "p";
		app.setProfile(profile);
		TextFlags flags = app.getServerHandler().getEntry(Category2.RECEIVED);
		flags.notifyEnabled = true;
		flags.text = "ding";
		flags.intervalSeconds = 60;
		// Both dispatches fall within the 60 second interval, so the text plays once.
		app.dispatch(bob, Category2.RECEIVED);
		app.dispatch(bob, Category2.RECEIVED);
		assertEquals("ding", played.toString());
	}
}
