package unnamed;

/** The chat command that sets a setting of the session: "key value". */
class SetPropertyCommand2 extends PrefixedCommand {
	final CommandHandler4 parent;

	SetPropertyCommand2(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		int space = arguments.indexOf(' ');
		if (space != -1)
			parent.host.getSettings().setProperty(arguments.substring(0, space), arguments.substring(space + 1));
	}
}
