package unnamed;

/** The chat command that opens the chat session of that name. */
class ChannelCommand2 extends PrefixedCommand {
	final CommandHandler4 parent;

	ChannelCommand2(CommandHandler4 parent, String name) {
		super(name);
		this.parent = parent;
	}

	public void run(SessionWindow window, String arguments) {
		parent.host.getFactory().openByName(arguments);
	}
}
