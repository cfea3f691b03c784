/*
 * Multi-page wizard that can turn its collected entries into a zip holding one XML document; the
 * constructor adds five pages in order. The page at index 3 has its own steps: while pageKeys has
 * more keys, Next and Back move currentIndex instead of leaving the page, and Cancel there
 * advances the wizard instead of closing it. toZipBytes calls buildXml, which writes modifiedTime,
 * comment and each key and value of the entries map.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipOutputStream;

public class ExportWizardDialog extends Wizard {
	Locale locale;
	long modifiedTime;
	String comment, password;
	boolean encrypted, compressed;
	TrackedImage fileInfo;
	Map entries = new HashMap();
	List history = new ArrayList();
	int currentIndex = 0;
	String[] pageKeys;
	boolean modified = false;

	public void show() {
		super.show2(decode(""),
				new Dimension(500, 420));
	}

	public ExportWizardDialog() {
		addTitleField();
		addLocaleField();
		addPasswordField();
		addNameField();
		addCommentField();
	}

	@Override
	public void cancel() {
		if (getIndex() == 3)
			super.moveNext();
		else
			super.cancel();
	}

	private void addNameField() {
		addPage(new NameField(this, decode(""),
				decode("")));
	}

	@Override
	public void movePrevious() {
		// At index 3, Back first walks back through the page's steps; only once currentIndex is 0
		// does it move to the previous wizard page.
		if (getIndex() == 3 && currentIndex > 0) {
			getCurrentPage().applySelection(null);
			currentIndex--;
			getCurrentPage().onDeactivate();
		}
		else
			super.movePrevious();
	}

	@Override
	public void moveNext() {
		// Example: with three pageKeys, Next at index 3 moves currentIndex from 0 to 1 to 2, and
		// the third press falls through to the normal wizard step.
		if (getIndex() == 3 && currentIndex + 1 < pageKeys.length) {
			getCurrentPage().applySelection(null);
			currentIndex++;
			getCurrentPage().onDeactivate();
		}
		else
			super.moveNext();
	}

	private void addPasswordField() {
		addPage(new LocaleSelectPanel(this, decode(""), ""));
	}

	final byte[] toZipBytes() throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(buffer);
		ZipEntryWriter.writeEntry(zip, decode(""), buildXml());
		zip.setMethod(ZipOutputStream.DEFLATED);
		zip.close();
		return buffer.toByteArray();
	}

	private byte[] buildXml() {
		XmlElement3 root = new XmlElement3(decode(""));
		XmlElement3 settings = root.createChild(decode(""));
		settings.setLongAttribute(decode(""), modifiedTime);
		settings.setAttribute(decode(""), comment);
		// Keys are sorted so the XML lists entries in a stable order whatever the HashMap
		// iteration order is.
		String[] folders = (String[]) entries.keySet().toArray(new String[0]);
		Arrays.sort(folders, ObjectComparator.INSTANCE);
		for (String s : folders) {
			XmlElement3 entry = settings.createChild(decode(""));
			entry.setAttribute(decode(""), s);
			entry.setText((String) entries.get(s));
		}
		return Base642.getBytes(root.toFormattedString(false));
	}

	private void addCommentField() {
		addPage(new CommentField(this, decode(""), ""));
	}

	private void addLocaleField() {
		addPage(new LocaleListLoader(this, decode(""),
				decode("")));
	}

	private void addTitleField() {
		addPage(new TitleField(this, decode(""), ""));
	}
}
