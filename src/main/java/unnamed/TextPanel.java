/*
 * Panel wrapping one rich text editor whose markup is loaded from and saved to the owner's
 * dataSource.
 */
package unnamed;

import java.awt.Color;
import java.util.List;

public class TextPanel extends BasePanel {

	Application owner;

	private BaseRichTextPanel textArea;

	public TextPanel(Application iOwner) {
		owner = iOwner;
		init();
	}

	private void init() {
		textArea = new TextEditor(this, null);
		textArea.setPanelVisible(true);
		textArea.applyCharacterStyle(false, false, false, false, Color.black, Strings
				.text(""));
		add(textArea);
	}

	/**
	 * Saves only while the editor is editable; store and entries are not read.
	 */
	public void addEntries(ConfigStore2 store, List entries) {
		if (textArea.isEditable()) {
			String markupText = textArea.getMarkupText();
			owner.dataSource.saveText(markupText);
		}
	}

	public void addRoot(Dispatcher iRoot) {
	}

	public boolean canEdit(ConfigStore2 store) {
		return false;
	}

	/**
	 * When settings are not read-only, the editor shows a message and is locked; otherwise it is
	 * filled with markup from dataSource.
	 */
	public void addEntry(ConfigStore2 store) {
		if (!owner.settings().readOnly) {
			textArea.setText(Messages2.getText(Strings.text("")));
			textArea.setEditable(false);
		} else {
			String markupText = owner.dataSource.loadText();
			textArea.setMarkupText(markupText, true);
		}

	}

}
