package unnamed;

/** The chat command that writes the text into the session's log. */
class LogCommand extends PrefixedCommand {
	final CommandHandler4 parent;

	LogCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		AppLog.infoLog.log(arguments);
	}
}
