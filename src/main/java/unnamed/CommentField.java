package unnamed;

import java.io.File;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The export wizard's last page: a comment; finishing writes the translation as a zip into the home folder. */
class CommentField extends TitledContainer {
	final ExportWizardDialog owner;
	private final JTextArea text = new JTextArea(8, 36);

	CommentField(ExportWizardDialog owner, String title, String message) {
		super(title, message);
		this.owner = owner;
		add(new JScrollPane(text));
	}

	@Override
	public void onFinish() {
		owner.comment = text.getText();
		owner.modifiedTime = System.currentTimeMillis();
		File file = FileUtil.uniqueFileInHome(LocaleBundle.keyFor(owner.locale) + Strings.decode(""));
		try {
			FileUtil.writeBytes(file, owner.toZipBytes());
			Log.logInfo(Strings.decode("") + file);
		} catch (Exception e) {
			ErrorReporter2.report(Strings.decode("") + file, e);
		}
	}
}
