package unnamed;

/** The chat command that shows a setting of the session. */
class ShowPropertyCommand extends PrefixedCommand {
	final CommandHandler4 parent;

	ShowPropertyCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		window.showText(String.valueOf(parent.host.getSettings().getProperty(arguments)));
	}
}
