package unnamed;

/** The chat command that sets a server option: it goes to the server as a request of the command's name. */
class OptionCommand extends PrefixedCommand {
	final CommandHandler4 parent;
	final String name;

	OptionCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
		this.name = name;
	}

	public void run(SessionWindow window, String arguments) {
		parent.host.getConnection().sendRequest(name + ' ' + arguments);
	}
}
