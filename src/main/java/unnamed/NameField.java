package unnamed;

import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The export wizard's entry editor: shows the entries key by key (pageKeys[currentIndex]) and keeps the edited text. */
class NameField extends TitledContainer {
	final ExportWizardDialog owner;
	private final JLabel keyLabel = new JLabel();
	private final JTextArea text = new JTextArea(8, 36);

	NameField(ExportWizardDialog owner, String title, String message) {
		super(title, message);
		this.owner = owner;
		text.setLineWrap(true);
		add(keyLabel);
		JScrollPane scroll = new JScrollPane(text);
		scroll.setPreferredSize(new Dimension(420, 200));
		add(scroll);
	}

	@Override
	public void refreshLocales() {
		owner.pageKeys = (String[]) owner.entries.keySet().toArray(new String[0]);
		Arrays.sort(owner.pageKeys);
		owner.currentIndex = Math.max(0, Math.min(owner.currentIndex, owner.pageKeys.length - 1));
		onDeactivate();
	}

	/** Shows the entry at the current index. */
	@Override
	public void onDeactivate() {
		boolean any = owner.pageKeys != null && owner.pageKeys.length > 0;
		String key = any ? owner.pageKeys[owner.currentIndex] : "";
		keyLabel.setText(any ? (owner.currentIndex + 1) + "/" + owner.pageKeys.length + " " + key : "");
		text.setText(any ? (String) owner.entries.get(key) : "");
	}

	/** Keeps the edited text of the entry shown. */
	@Override
	public void applySelection(Item next) {
		if (owner.pageKeys != null && owner.pageKeys.length > 0)
			owner.entries.put(owner.pageKeys[owner.currentIndex], text.getText());
	}
}
