package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners that the program's parts register for its plugins.
 */
public class PluginRegistry {
	static final List listeners = new ArrayList();

	public static void addListener(Object listener) {
		listeners.add(listener);
	}
}
