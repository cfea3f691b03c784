/*
 * A page command whose result is the application's version from AppInfo, whatever the arguments.
 */
package unnamed;

/** The program's version. */
class VersionCommand extends PageCommand {
	final CommandHandler6 owner;

	VersionCommand(CommandHandler6 owner) {
		this.owner = owner;
	}

	@Override
	public String getName() {
		return Strings.decode("");
	}

	@Override
	public String computeResult(String[] args, int index) {
		return AppInfo.getVersion();
	}
}
