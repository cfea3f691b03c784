/*
 * A PageCommand whose result is the command listing CommandHandler6.listCommands builds from the
 * given arguments.
 */
package unnamed;

/** The channel page's commands as links. */
class HelpCommand extends PageCommand {
	final CommandHandler6 owner;

	HelpCommand(CommandHandler6 owner) {
		this.owner = owner;
	}

	@Override
	public String getName() {
		return Strings.decode("");
	}

	@Override
	public String computeResult(String[] args, int index) {
		return owner.listCommands(args);
	}
}
