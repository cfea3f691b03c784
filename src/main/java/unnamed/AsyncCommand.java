package unnamed;

import java.awt.EventQueue;

/** The chat command that runs the input given later, on the event thread. */
class AsyncCommand extends PrefixedCommand {
	final CommandHandler4 parent;

	AsyncCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		EventQueue.invokeLater(() -> parent.handleInput(window, arguments));
	}
}
