/*
 * Runs an Application's command layer against one session window for bob. It covers input handling
 * while commands are off and which commands completion offers for a prefix. It also covers
 * argument passing to a set command, a reset command restoring the status, and editor actions that
 * resize the text and send it over a local socket. The last test runs an outside command whose
 * output lands in the window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** The slash commands of a session's input: what is offered, what runs, and outside commands. */
public class SlashCommandsTest {
	private final Application app = new Application();
	private final Item2 bob = app.getNode("bob");
	private final SessionWindow window = new SessionWindow(app, bob, true);

	/**
	 * Returns the first command that is an instance of the class, or null, so tests can check both
	 * presence and absence.
	 */
	private CommandHandler3 find(CommandHandler3[] commands, Class<?> kind) {
		for (CommandHandler3 command : commands)
			if (kind.isInstance(command))
				return command;
		return null;
	}

	@Test
	public void inputPassesThroughWhileCommandsAreOff() {
		assertTrue(app.commands.handleInput(window, "/anything"));
	}

	@Test
	public void theCompletionOffersReadyCommandsEnabledForTheWindow() {
		CommandHandler3[] offered = app.commands.findMatchingCommands(window, "/");
		// The help command is left out of the offer for this window while the property command is
		// in it. Adding ann to the window removes the property command, and a prefix without a
		// slash matches nothing.
		assertEquals(null, find(offered, HelpCommand2.class));
		assertTrue(find(offered, PropertyCommand.class) != null);
		window.addItem(app.getNode("ann"));
		assertEquals(null, find(app.commands.findMatchingCommands(window, "/"), PropertyCommand.class));
		assertEquals(0, app.commands.findMatchingCommands(window, "x").length);
	}

	@Test
	public void aCommandGetsItsArgumentsAndItsTemplateHasOneSpace() {
		CommandHandler3 set = find(app.commands.findMatchingCommands(window, "/"), SetPropertyCommand2.class);
		// The template is the prefix plus one space, so arguments follow it directly: colour red
		// sets colour to red.
		assertEquals("/ ", set.getCommand());
		assertTrue(set.acceptsCommand(set.getCommand() + "colour red"));
		set.dispatchTo(window, set.getCommand() + "colour red");
		assertEquals("red", app.getSettings().getProperty("colour"));
	}

	@Test
	public void theResetCommandBringsTheStatusBack() {
		app.getStatus().setType(ActionType.SECONDARY);
		app.statusMessage.setText("away");
		// Built with two names; acceptsCommand takes either one after the slash and rejects any
		// other.
		CommandHandler3 reset = new ResetCommand(app.commands, new String[] { "back", "here" });
		assertTrue(reset.acceptsCommand("/here"));
		assertFalse(reset.acceptsCommand("/there"));
		// Resetting sets the status type back to primary and empties the status message.
		reset.dispatchTo(window, "/here");
		assertEquals(ActionType.PRIMARY, app.getStatus().getType());
		assertEquals("", app.statusMessage.getText());
	}

	@Test(timeout = 30000)
	public void enterInTheWindowsEditorSendsItsTextAndZoomKeysResizeIt() throws Exception {
		KeyBindings editor = (KeyBindings) ((TabbedEditorPanel) window.views.splitPane.getBottomComponent()).editor;
		float size = editor.getTextPane().getFont().getSize2D();
		new ZoomInAction(editor).actionPerformed(null);
		assertEquals(size + 1, editor.getTextPane().getFont().getSize2D(), 0);
		// Port 0 lets the system choose a free port. The endpoint list gets that port, and index 0
		// selects it.
		ServerSocket server = new ServerSocket(0);
		Endpoint.instances.add(new Endpoint("localhost", server.getLocalPort()));
		try {
			app.getSessionState().endpointIndex = 0;
			app.startSession();
			// Blocks until the application connects, then polls up to 100 × 50 ms for its
			// connected flag.
			Socket peer = server.accept();
			for (int i = 0; i < 100 && !app.isConnected(); i++)
				Thread.sleep(50);
			editor.setText("hello there");
			new ProcessAction(editor).actionPerformed(null);
			// Reading one line from the peer shows the text was sent; the editor is then expected
			// to be empty.
			assertTrue(new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8")).readLine() != null);
			assertEquals("", editor.getTextRange(-1, -1));
			app.endSession();
			peer.close();
		} finally {
			Endpoint.instances.clear();
			server.close();
		}
	}

	@Test(timeout = 30000)
	public void anOutsideCommandPrintsItsOutputIntoTheWindow() throws Exception {
		// The thread runs the command line for the window; after join, a fixed pause gives the
		// output time to reach the window's model.
		Thread thread = new CommandThread2(app.commands, "", "/echo hello", window);
		thread.start();
		thread.join();
		Thread.sleep(500);
		assertTrue(window.views.dataModel.getPlainText(), window.views.dataModel.getPlainText().contains("hello"));
	}
}
