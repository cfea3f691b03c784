package unnamed;

/** The chat command that runs an outside command in the background; its output goes to the window. */
class ThreadedCommand extends PrefixedCommand {
	final CommandHandler4 parent;
	final String name;

	ThreadedCommand(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
		this.name = name;
	}

	public void run(SessionWindow window, String arguments) {
		new CommandThread2(parent, name, "/" + arguments, window).start();
	}
}
