package unnamed;

import java.util.ArrayList;

/** The style links (ColoredLink) and connection records the program knows. */
public class ScriptLoader {
	public static final Registry registry = new Registry();

	public static class Registry extends ArrayList {
		/** The link of that protocol, scheme and name, or null. */
		public ColoredLink lookup(String protocol, Object scheme, String name) {
			for (Object entry : this) {
				if (entry instanceof ColoredLink) {
					ColoredLink link = (ColoredLink) entry;
					if (link.getScheme() == scheme && link.nameMatches(name) && link.protocolMatches(protocol))
						return link;
				}
			}
			return null;
		}
	}
}
