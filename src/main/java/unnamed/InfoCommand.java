/*
 * Builds a reply of the command's header followed by the found channel's id and its status in
 * parentheses.
 */
package unnamed;

/** The channel's id and status. */
class InfoCommand extends PageCommand {
	final CommandHandler6 owner;

	InfoCommand(CommandHandler6 owner) {
		this.owner = owner;
	}

	@Override
	public String getName() {
		return Strings.decode("");
	}

	@Override
	public String computeResult(String[] args, int index) {
		// The channel is looked up once for the id and once more for the status.
		return header(args) + CommandHandler6.findChannel(args).getId() + " (" + CommandHandler6.findChannel(args).getStatus() + ")";
	}
}
