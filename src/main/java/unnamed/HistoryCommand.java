package unnamed;

/** The chat command that shows the window's log as plain text. */
class HistoryCommand extends AbstractCommand {
	final CommandHandler4 parent;

	HistoryCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void execute(SessionWindow window) {
		window.showText(window.views.dataModel.getPlainText());
	}
}
