package unnamed;

/** Sends the rest of the path as a text to the channel, and tells how that went. */
class DelegatingCommand extends PageCommand {
	final CommandHandler6 owner;

	DelegatingCommand(CommandHandler6 owner) {
		this.owner = owner;
	}

	@Override
	public String getName() {
		return Strings.decode("");
	}

	@Override
	public String computeResult(String[] args, int index) {
		return args.length > index ? owner.sendToChannel(args, StringUtils.joinFrom(args, "/", index)) : header(args);
	}
}
