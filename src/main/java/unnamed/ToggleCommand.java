package unnamed;

/** The chat command that switches a setting of the session on or off. */
class ToggleCommand extends PrefixedCommand {
	final CommandHandler4 parent;

	ToggleCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		parent.host.getSettings().setProperty(arguments, !parent.host.getSettings().getBoolean(arguments));
	}
}
