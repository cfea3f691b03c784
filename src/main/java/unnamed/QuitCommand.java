package unnamed;

/** The chat command that ends the connected sessions, then the program. */
class QuitCommand extends AbstractCommand {
	final CommandHandler4 parent;

	QuitCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		App.requestExit(false);
	}
}
