/*
 * Reads settings from an XML stream up to a closing tag, taking a root node from a tag attribute
 * and a name, an enabled flag and an action mode from the matching start tags. The reader.next()
 * call at the end of each loop skips tags it does not match. Values absent from the stream stay
 * null or false.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import java.io.IOException;

public class SettingsReader {
	private XmlNode root;
	private String name;
	private boolean enabled;
	private ActionType mode;

	public SettingsReader(XmlReader reader) throws IOException, LocatedException {
		while (reader.notEndTagOrDocument(decode(""))) {
			if (reader.isStartTagNamed(decode("")))
				root = new XmlNode(reader.getAttribute(decode("")));
			if (reader.isStartTagNamed(decode("")))
				name = reader.nextText();
			if (reader.isStartTagNamed(decode("")))
				enabled = reader.nextBoolean();
			if (reader.isStartTagNamed(decode("")))
				mode = ActionType.parse(reader.nextText());
			reader.next();
		}
	}

	public XmlNode getRoot() {
		return root;
	}

	public String getName() {
		return name;
	}

	public ActionType getMode() {
		return mode;
	}
}
