/*
 * Holds one node group record. read fills it from an XML stream, and toElement writes it back as
 * an element with one child per field and one per member. The key comes only from the constructor,
 * and read leaves it unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A node group record from the server: the node it names, its value, display name and member channels. */
public class NodeGroup {
	private String key;
	private String target;
	private boolean targetValid;
	private String value;
	private String displayName;
	private String signature;
	private List members = new ArrayList();

	public NodeGroup(String key) {
		this.key = key;
	}

	/** Reads the record's fields that follow its key, up to its end tag. */
	public void read(XmlReader reader) throws IOException, LocatedException {
		// Clearing first lets read run again on the same object without duplicating members.
		members.clear();
		while (reader.notEndTagOrDocument(Strings.text(""))) {
			if (reader.isStartTagNamed(Strings.text(""))) {
				target = reader.nextText();
			} else if (reader.isStartTagNamed(Strings.text(""))) {
				targetValid = reader.nextBoolean();
			} else if (reader.isStartTagNamed(Strings.text(""))) {
				value = reader.nextText();
			} else if (reader.isStartTagNamed(Strings.text(""))) {
				displayName = reader.nextText();
			} else if (reader.isStartTagNamed(Strings.text(""))) {
				signature = reader.nextText();
			} else if (reader.isStartTagNamed(Strings.text(""))) {
				// Each occurrence of this tag appends one member, in document order.
				members.add(reader.nextText());
			} else {
				// Any other node is skipped, so the loop keeps moving toward the end tag.
				reader.next();
			}
		}
	}

	public XmlElement3 toElement() {
		XmlElement3 root = new XmlElement3(Strings.text(""));
		root.createChild(Strings.text("")).setText(key);
		root.createChild(Strings.text("")).setText(target);
		root.createChild(Strings.text("")).setBooleanText(targetValid);
		root.createChild(Strings.text("")).setText(value);
		root.createChild(Strings.text("")).setText(displayName);
		root.createChild(Strings.text("")).setText(signature);
		// Members are written one child each, after the fixed fields, in list order.
		for (int i = 0; i < members.size(); i++)
			root.createChild(Strings.text("")).setText((String) members.get(i));
		return root;
	}

	public String getKey() {
		return key;
	}

	public String getTarget() {
		return target;
	}

	public boolean isTargetValid() {
		return targetValid;
	}

	public String getValue() {
		return value;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getSignature() {
		return signature;
	}

	/**
	 * Returns the live list, so a caller's changes show up in the record and in toElement.
	 */
	public List getMembers() {
		return members;
	}

	public void dispose() {
		members.clear();
	}
}
