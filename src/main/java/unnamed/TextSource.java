package unnamed;

/** A text the application keeps in its settings, as the settings page TextPanel edits it. */
public class TextSource {

	final Settings settings;

	TextSource(Settings settings) {
		this.settings = settings;
	}

	public String loadText() {
		return settings.getProperty(Strings.get(""), "");
	}

	public void saveText(String text) {
		settings.setProperty(Strings.get(""), text);
	}
}
