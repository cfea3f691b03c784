package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

/** The slash commands of a session's input: what is offered, what runs, and outside commands. */
public class SlashCommandsTest {
	private final Application app = new Application();
	private final Item2 bob = app.getNode("bob");
	private final SessionWindow window = new SessionWindow(app, bob, true);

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
		assertEquals(null, find(offered, HelpCommand2.class));
		assertTrue(find(offered, PropertyCommand.class) != null);
		window.addItem(app.getNode("ann"));
		assertEquals(null, find(app.commands.findMatchingCommands(window, "/"), PropertyCommand.class));
		assertEquals(0, app.commands.findMatchingCommands(window, "x").length);
	}

	@Test
	public void aCommandGetsItsArgumentsAndItsTemplateHasOneSpace() {
		CommandHandler3 set = find(app.commands.findMatchingCommands(window, "/"), SetPropertyCommand2.class);
		assertEquals("/ ", set.getCommand());
		assertTrue(set.acceptsCommand(set.getCommand() + "colour red"));
		set.dispatchTo(window, set.getCommand() + "colour red");
		assertEquals("red", app.getSettings().getProperty("colour"));
	}

	@Test
	public void theResetCommandBringsTheStatusBack() {
		app.getStatus().setType(ActionType.SECONDARY);
		app.statusMessage.setText("away");
		CommandHandler3 reset = new ResetCommand(app.commands, new String[] { "back", "here" });
		assertTrue(reset.acceptsCommand("/here"));
		assertFalse(reset.acceptsCommand("/there"));
		reset.dispatchTo(window, "/here");
		assertEquals(ActionType.PRIMARY, app.getStatus().getType());
		assertEquals("", app.statusMessage.getText());
	}

	@Test(timeout = 30000)
	public void anOutsideCommandPrintsItsOutputIntoTheWindow() throws Exception {
		Thread thread = new CommandThread2(app.commands, "", "/echo hello", window);
		thread.start();
		thread.join();
		Thread.sleep(500);
		assertTrue(window.views.dataModel.getPlainText(), window.views.dataModel.getPlainText().contains("hello"));
	}
}
