package unnamed;

/** The channel page's usage: its description and its commands. */
class UsageCommand extends PageCommand {
	final CommandHandler6 owner;

	UsageCommand(CommandHandler6 owner) {
		this.owner = owner;
	}

	@Override
	public String getName() {
		return Strings.decode("");
	}

	@Override
	public String computeResult(String[] args, int index) {
		return owner.getDescription() + owner.listCommands(args);
	}
}
