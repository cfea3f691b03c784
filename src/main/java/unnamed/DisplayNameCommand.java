/*
 * A page command that answers with the display name of the channel CommandHandler6.findChannel
 * finds in the arguments.
 */
package unnamed;

/** The channel's display name. */
class DisplayNameCommand extends PageCommand {
	final CommandHandler6 owner;

	DisplayNameCommand(CommandHandler6 owner) {
		this.owner = owner;
	}

	@Override
	public String getName() {
		return Strings.decode("");
	}

	@Override
	public String computeResult(String[] args, int index) {
		return CommandHandler6.findChannel(args).getDisplayName();
	}
}
