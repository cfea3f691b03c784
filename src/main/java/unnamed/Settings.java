package unnamed;

import java.awt.Color;

/** The settings a session hands to its menus' checks; the program's settings store is one. */
public class Settings extends PropertyStore {
	/** Whether the main screen shows its status item. */
	public boolean enabled;
	/** The action of the main view, or null for the default one (DisplayOptionsPanel). */
	public ActionType selectedAction;
	/** Whether the page TextPanel loads and edits the kept text; else it shows a note, read only. */
	public boolean readOnly;

	public static Settings empty() {
		return new Settings();
	}

	public Color getColor(String key) {
		return ColorUtils.getColorProperty(this, key);
	}

	/** The colour kept under the key, or the given one when none is kept. */
	public Color getColor(String key, Color defaultColor) {
		return ColorUtils.getColorPropertyOr(this, key, defaultColor);
	}

	public void setColor(String key, Color color) {
		ColorUtils.setColorProperty(this, key, color);
	}

	/** Whether the named item (a plug-in) is switched on. */
	public boolean isEnabled(NamedItem item) {
		return getBoolean(item.getKey());
	}

	public void setOptionOn(NamedItem item) {
		setProperty(item.getKey(), true);
	}

	public void setOptionOff(NamedItem item) {
		setProperty(item.getKey(), false);
	}

	public void save() {
		ConfigStore.saveConfig();
	}

	/** True while no settings were saved yet. */
	public boolean isFirstLaunch() {
		return !ConfigStore.getConfigFile().isFile();
	}
}
