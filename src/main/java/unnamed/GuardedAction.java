package unnamed;

/** The chat command that runs the input given only while the session is connected. */
class GuardedAction extends PrefixedCommand {
	final CommandHandler4 parent;

	GuardedAction(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		if (parent.host.isConnected())
			parent.handleInput(window, arguments);
	}
}
