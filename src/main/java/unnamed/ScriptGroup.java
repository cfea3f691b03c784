package unnamed;

import java.io.IOException;

/** A script group record from the server: its name, the channel it names and its signature. */
public class ScriptGroup {
	private String key;
	private String name;
	private String targetName;
	private String signature;

	public ScriptGroup(String key) {
		this.key = key;
	}

	/** Reads the record's fields that follow its key, up to its end tag. */
	public void read(XmlReader reader) throws IOException, LocatedException {
		while (reader.notEndTagOrDocument(Strings.text(""))) {
			if (reader.isStartTagNamed(Strings.text(""))) {
				name = reader.nextText();
			} else if (reader.isStartTagNamed(Strings.text(""))) {
				targetName = reader.nextText();
			} else if (reader.isStartTagNamed(Strings.text(""))) {
				signature = reader.nextText();
			} else {
				reader.next();
			}
		}
	}

	public XmlElement3 toElement() {
		XmlElement3 root = new XmlElement3(Strings.text(""));
		root.createChild(Strings.text("")).setText(key);
		root.createChild(Strings.text("")).setText(name);
		root.createChild(Strings.text("")).setText(targetName);
		root.createChild(Strings.text("")).setText(signature);
		return root;
	}

	public String getName() {
		return name;
	}

	public String getTargetName() {
		return targetName;
	}

	public String getSignature() {
		return signature;
	}

	public void dispose() {
		name = targetName = signature = null;
	}
}
