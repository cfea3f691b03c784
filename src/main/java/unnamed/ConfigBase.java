/*
 * Wraps one Settings object, created when the class loads, behind static calls. getProperties and
 * getDefaultConfig return that same object, so changes made through it show up in every static
 * getter. Several methods only forward: getIntProperty to getInt, and equalsValue, equalsSetting
 * and hasValue to propertyEquals.
 */
package unnamed;

/**
 * The program's global settings: one property store, read and written through static calls.
 * ConfigStore loads and saves it.
 */
public class ConfigBase {
	private static final Settings properties = new Settings();

	public static Settings getProperties() {
		return properties;
	}

	public static ConfigStore2 getDefaultConfig() {
		// The same store, typed as the ConfigStore2 that ColorButtonRow and ComboBox take.
		return properties;
	}

	public static boolean containsProperty(String key) {
		return properties.containsProperty(key);
	}

	public static String getProperty(String key) {
		return properties.getProperty(key);
	}

	public static String getProperty(String key, String def) {
		return properties.getProperty(key, def);
	}

	public static boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public static boolean getBoolean(String key, boolean def) {
		String value = getProperty(key);
		// A missing key yields the default. Otherwise the trimmed text counts as true only when it
		// reads true in any case, so " TRUE " gives true and "yes" gives false.
		return value == null ? def : Boolean.parseBoolean(value.trim());
	}

	public static int getInt(String key) {
		return properties.getInt(key);
	}

	public static int getInt(String key, int def) {
		return properties.getInt(key, def);
	}

	public static int getIntProperty(String key) {
		return getInt(key);
	}

	public static int getIntProperty(String key, int def) {
		return getInt(key, def);
	}

	public static boolean propertyEquals(String key, String value) {
		return properties.equalsValue(key, value);
	}

	public static boolean equalsValue(String key, String value) {
		return propertyEquals(key, value);
	}

	public static boolean equalsSetting(String key, String value) {
		return propertyEquals(key, value);
	}

	public static boolean hasValue(String key, String value) {
		return propertyEquals(key, value);
	}

	public static void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}

	public static void setProperty(String key, boolean value) {
		properties.setProperty(key, value);
	}

	public static void setIntProperty(String key, int value) {
		properties.setInt(key, value);
	}
}
