package unnamed;

/** The chat command that shows the item of that name, if the session knows one. */
class SearchCommand extends PrefixedCommand {
	final CommandHandler4 parent;

	SearchCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		window.showText(String.valueOf(parent.host.lookupNode(arguments, false)));
	}
}
