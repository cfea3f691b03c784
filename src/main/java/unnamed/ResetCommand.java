package unnamed;

/** The chat command, under any of its names, that brings the user's status back to its first kind with no text. */
class ResetCommand extends PermissiveFilter {
	final CommandHandler4 parent;
	private final String[] names;

	ResetCommand(CommandHandler4 parent, String[] names) {
		this.parent = parent;
		this.names = names;
	}

	public boolean acceptsCommand(String input) {
		for (String name : names)
			if (input.trim().equalsIgnoreCase("/" + name))
				return true;
		return false;
	}

	public boolean acceptsPrefix(String input) {
		return ("/" + names[0]).toLowerCase().startsWith(input.toLowerCase());
	}

	public void dispatchTo(SessionWindow window, String input) {
		parent.host.statusMessage.setText(null);
		parent.host.getStatus().setType(ActionType.PRIMARY);
	}

	public String getCommand() {
		return "/" + names[0];
	}
}
