package unnamed;

/** The chat command that lists who is on: it goes to the server as a request of the command's name. */
class WhoCommand extends AbstractCommand {
	final CommandHandler4 parent;
	final String name;

	WhoCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
		this.name = name;
	}

	public void execute(SessionWindow window) {
		parent.host.getConnection().sendRequest(name);
	}
}
