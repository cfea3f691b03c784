package unnamed;

/** The chat command that ends the program at once. */
class ShutdownCommand extends AbstractCommand {
	final CommandHandler4 parent;

	ShutdownCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		ApplicationExit.shutDown(false);
	}
}
