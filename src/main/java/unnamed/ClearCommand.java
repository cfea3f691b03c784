package unnamed;

/** The chat command that empties the window's log. */
class ClearCommand extends AbstractCommand {
	final CommandHandler4 parent;

	ClearCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		window.views.dataModel.clearText();
	}
}
