package unnamed;

import java.awt.Color;

/** The settings a session hands to its menus' checks; the program's settings store is one. */
public class Settings extends PropertyStore {
	public static Settings empty() {
		return new Settings();
	}

	public Color getColor(String key) {
		return ColorUtils.getColorProperty(this, key);
	}

	public void save() {
		ConfigStore.saveConfig();
	}
}
