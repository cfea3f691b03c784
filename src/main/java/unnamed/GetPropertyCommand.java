/*
 * Console command that returns one property's value from the config section picked by the
 * arguments, with args[curArg] as the key. If that key is missing or empty, it returns a usage
 * page built around the argument breadcrumb.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

class GetPropertyCommand extends PageCommand {
	final ConfigRegistry config;

	GetPropertyCommand(ConfigRegistry config) {
		this.config = config;
	}

	@Override
	public String getName() {
		return decode("");
	}

	@Override
	public String computeResult(String[] args, int curArg) {
		if (args.length > curArg && args[curArg].length() != 0) {
			return config.getConfig(args, curArg).getProperty(args[curArg]);
		}
		return decode("")
				+ buildBreadcrumb(args)
				+ decode("")
				+ decode("")
				+ decode("")
				+ decode("");
	}
}
