/*
 * Console command that deletes the key args[curArg] from the selected config section, but only
 * when the registry is editable. A read-only registry gets a different reply, and getName adds a
 * suffix to the command name. Without a non-empty key it returns a usage page.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

class RemovePropertyCommand extends PageCommand {
	final ConfigRegistry config;

	RemovePropertyCommand(ConfigRegistry config) {
		this.config = config;
	}

	@Override
	public String getName() {
		return decode("") + (config.isEditable() ? "" : decode(""));
	}

	@Override
	public String computeResult(String[] args, int curArg) {
		if (args.length > curArg && args[curArg].length() != 0) {
			if (config.isEditable()) {
				config.getConfig(args, curArg).removeProperty(args[curArg]);
				return decode("");
			}
			else
				return decode("");
		}
		return decode("")
				+ buildBreadcrumb(args)
				+ decode("")
				+ decode("")
				+ decode("")
				+ decode("");
	}
}
