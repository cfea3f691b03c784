/*
 * Console command that stores args[curArg+1] under the key args[curArg] in the selected config
 * section when both are non-empty and the registry is editable. Otherwise it answers with a
 * read-only notice or a usage page.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

class SetPropertyCommand extends PageCommand {

	final ConfigRegistry config;

	SetPropertyCommand(ConfigRegistry config) {
		this.config = config;
	}

	@Override
	public String getName() {
		return decode("") + (config.isEditable() ? "" : decode(""));
	}

	@Override
	public String computeResult(String[] args, int curArg) {
		if (args.length > curArg + 1 && args[curArg].length() != 0 && args[curArg + 1].length() != 0) {
			if (config.isEditable()) {
				config.getConfig(args, curArg).setProperty(args[curArg], args[curArg + 1]);
				return decode("");
			}
			else
				return decode("");
		}
		// A key given without a value is echoed in the usage text, and a missing key becomes an
		// empty string.
		String name = args.length > curArg ? args[curArg] : "";
		return decode("")
				+ buildBreadcrumb(args)
				+ decode("")
				+ decode("") + name
				+ decode("")
				+ decode("")
				+ decode("")
				+ decode("");
	}
}
