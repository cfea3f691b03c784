/*
 * Appends the text of each matching start tag to this holder's text until the enclosing end tag or
 * the end of the document, skipping all other events.
 */
package unnamed;

import java.io.IOException;

public class TagReader extends TextHolder {

	public void parseTags(XmlReader reader) throws IOException,
			LocatedException {
		while (reader.notEndTagOrDocument(Strings.decode(""))) {
			if (reader.isStartTagNamed(Strings.decode(""))) {
				setText(StringUtils.append(getText(), reader.nextText()));
			} else {
				reader.next();
			}
		}
	}
}
