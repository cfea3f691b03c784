package unnamed;

/** The chat command that lists the channels: it goes to the server as a request of the command's name. */
class ListCommand extends AbstractCommand {
	final CommandHandler4 parent;
	final String name;

	ListCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
		this.name = name;
	}

	public void execute(SessionWindow window) {
		parent.host.getConnection().sendRequest(name);
	}
}
