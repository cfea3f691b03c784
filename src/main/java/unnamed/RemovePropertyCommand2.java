package unnamed;

/** The chat command that removes a setting of the session. */
class RemovePropertyCommand2 extends PrefixedCommand {
	final CommandHandler4 parent;

	RemovePropertyCommand2(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		parent.host.getSettings().removeProperty(arguments);
	}
}
