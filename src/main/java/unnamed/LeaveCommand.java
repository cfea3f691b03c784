package unnamed;

/** The chat command that closes the window. */
class LeaveCommand extends AbstractCommand {
	final CommandHandler4 parent;

	LeaveCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		window.closeAndDiscard();
	}
}
