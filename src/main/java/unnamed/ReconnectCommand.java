package unnamed;

/** The chat command that ends the session's connection and opens it again. */
class ReconnectCommand extends AbstractCommand {
	final CommandHandler4 parent;

	ReconnectCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		parent.host.endSession();
		parent.host.startSession();
	}
}
