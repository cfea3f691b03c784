package unnamed;

/** The chat command that builds the session's tree anew. */
class ReloadCommand extends AbstractCommand {
	final CommandHandler4 parent;

	ReloadCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		parent.host.getMainWindow().navigator.refresh();
	}
}
