package unnamed;

class PropertyCommand extends PrefixedCommand {
	final CommandHandler4 owner;
	PropertyCommand(CommandHandler4 owner, String prefix) {
		super(prefix);
		this.owner = owner;
	}
	@Override
	public void run(SessionWindow window, String command) {
		String property = command;
		if (property.indexOf(" ") != -1) {
			String key = property.substring(0, property.indexOf(" "));
			String value =
				property.substring(property.indexOf(" ")
								   + 1);
			window.getCurrentTarget().setProperty(key, value);
		}
	}
	@Override
	public boolean isEnabledFor(SessionWindow window) {
		return window.getMessageCount() == 1;
	}
	@Override
	public String getCommand() {
		return super.withPrefix(StringDecoder.decode(""));
	}
}
