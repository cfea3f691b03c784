package unnamed;

/** The chat command that sets the text of the user's status. */
class StatusCommand extends PrefixedCommand {
	final CommandHandler4 parent;

	StatusCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		parent.host.statusMessage.setText(arguments);
	}
}
