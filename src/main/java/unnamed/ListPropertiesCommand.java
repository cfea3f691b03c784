/*
 * Console command that lists every key and value of the selected config section, with keys sorted.
 * One argument value, matched case-insensitively, gives plain key=value lines. Otherwise it builds
 * a formatted page with the breadcrumb, one row per key, extra per-key markup only when the
 * registry is editable, and fallback text when there are no keys.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import java.util.Arrays;

class ListPropertiesCommand extends PageCommand {
	final ConfigRegistry config;

	ListPropertiesCommand(ConfigRegistry config) {
		this.config = config;
	}

	@Override
	public String getName() {
		return decode("");
	}

	@Override
	public String computeResult(String[] args, int curArg) {
		ConfigStore2 section = config.getConfig(args, curArg);
		String keys[] = section.getKeys();
		// The in-place sort serves both output formats.
		Arrays.sort(keys);
		if (args.length > curArg && args[curArg].equalsIgnoreCase(decode(""))) {
			// Machine-readable format
			StringBuffer buffer = new StringBuffer();
			for (String key : keys)
				buffer.append(key + "=" + section.getProperty(key) + "\n");
			return buffer.toString();
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append(buildBreadcrumb(args));
		if (keys.length != 0) {
			buffer.append(decode(""));
			for (String key : keys) {
				buffer.append(decode(""));
				buffer.append(decode("") + key
						+ decode(""));
				if (config.isEditable()) {
					buffer.append(decode("") + key + decode(""));
					buffer.append(decode("") + key + decode(""));
				}
				buffer.append(decode(""));
				buffer.append(decode("") + key + decode(""));
				buffer.append(decode("") + section.getProperty(key) + decode(""));
				buffer.append(decode(""));
			}
			buffer.append(decode(""));
		}
		else
			buffer.append(decode(""));
		// This reads the argument just before curArg, so this path expects curArg of at least 1.
		buffer.append(decode("") + args[curArg - 1]
				+ decode(""));
		return buffer.toString();
	}
}
