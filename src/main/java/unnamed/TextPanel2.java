/*
 * A panel with one wrapping text field that exchanges text with the application's clipboard.
 * addEntry loads the clipboard text into the field, and addEntries writes the field back to the
 * clipboard when the field is editable.
 */
package unnamed;

import java.awt.Color;
import java.util.List;

public class TextPanel2 extends BasePanel {

	Application owner;
	private BaseRichTextPanel textField;

	private void init() {
		// The field is built here, so init must run before any method that uses textField, as the
		// constructor ensures.
		textField = new FeatureSettingItem(this, null);
		textField.setLineWrap(true);
		textField.applyCharacterStyle(false, false, false, false, Color.black,
				Strings.get(""));
		this.add(textField);
	}

	public void addEntries(final ConfigStore2 item, final List targets) {
		// Nothing is copied back while the field is read-only.
		if (textField.isEditable()) {
			final String paste = textField.getText();
			owner.clipboard.setContent(paste);
		}
	}

	public boolean canEdit(final ConfigStore2 item) {
		return false;
	}

	public void addRoot(final Dispatcher dispatcher) {
	}

	public void addEntry(final ConfigStore2 item) {
		String text = owner.clipboard.getText();
		// A missing clipboard text shows as an empty field rather than passing null to setText.
		if (text == null)
			text = "";
		textField.setText(text);
	}

	public TextPanel2(Application owner) {
		this.owner = owner;
		init();
	}

}
