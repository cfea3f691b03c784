package unnamed;

/** The chat command that filters the session's tree by the text. */
class FilterCommand extends PrefixedCommand {
	final CommandHandler4 parent;

	FilterCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		parent.host.getMainWindow().navigator.setFilterText(arguments);
	}
}
