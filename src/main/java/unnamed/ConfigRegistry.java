/*
 * Keeps program-wide static state: file groups registered by name, a list of known names without
 * duplicates, and a list of flagged names with a switch that flags every name at once. Instances
 * only expose the program's own settings for property page commands.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigRegistry {
	private static HashMap registry = new HashMap();
	public static final ArrayList names = new ArrayList();
	public static final ArrayList flags = new ArrayList();
	public static boolean allFlagsSet = false;

	public static String[] getNames() {
		return (String[]) names.toArray(new String[0]);
	}

	/**
	 * A missing name is reported on standard error, but the map lookup still runs and returns
	 * null.
	 */
	public static FileGroup getEntry(final String name) {
		if (!ConfigRegistry.hasEntry(name))
			System.err.println(Strings.get("") + name);
		return (FileGroup) registry.get(name);
	}

	public static void addName(final String name) {
		// Keeps names unique in insertion order, so getNames lists each name once.
		if (!names.contains(name))
			names.add(name);
	}

	public static boolean hasEntry(final String name) {
		return registry.containsKey(name);
	}

	public static void register(final FileGroup fe) {
		// A different group under the same name is removed and disposed before the new one is
		// stored. Registering the same instance again just re-stores it.
		if (registry.containsKey(fe.getName())
				&& registry.get(fe.getName()) != fe)
			((FileGroup) registry.remove(fe.getName())).dispose();
		registry.put(fe.getName(), fe);
	}

	public static boolean isFlagged(final String name) {
		// While allFlagsSet is true, every name counts as flagged, whatever the list holds.
		return flags.contains(name) || allFlagsSet;
	}

	public static void setFlag(final String name, final boolean flag) {
		// Adds only when missing and removes only when present, so the list never holds
		// duplicates.
		if (flag && !flags.contains(name))
			flags.add(name);
		if (!flag && flags.contains(name))
			flags.remove(name);
	}

	public static boolean isDefault(final String name) {
		return name.equals(Strings.get(""));
	}

	public static void initFlags() {
		flags.add(Strings.get(""));
		flags.add(Strings.get(""));
	}

	public ConfigRegistry() {
		super();
	}

	/** The settings that the property page commands list and change: the program's own. */
	public ConfigStore2 getConfig(final String[] args, final int curArg) {
		return ConfigStore.getProperties();
	}

	public boolean isEditable() {
		return true;
	}

}
