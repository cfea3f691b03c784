package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A pull parser over the JDK's StAX reader, with the event codes of XmlPullParser:
 * 0 start of document, 1 end of document, 2 start tag, 3 end tag, 4 text.
 */
public class BasePullParser {
	private static final XMLInputFactory factory = XMLInputFactory.newInstance();
	static {
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
	}

	private XMLStreamReader reader;
	private int eventType;

	public void setInput(Reader in) {
		try {
			start(factory.createXMLStreamReader(in));
		} catch (XMLStreamException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** An empty or null encoding is taken from the document. */
	public void setInputStream(InputStream in, String encoding) throws LocatedException {
		try {
			start(encoding == null || encoding.length() == 0 ? factory.createXMLStreamReader(in)
					: factory.createXMLStreamReader(in, encoding));
		} catch (XMLStreamException e) {
			throw located(e);
		}
	}

	private void start(XMLStreamReader streamReader) {
		reader = streamReader;
		eventType = 0;
	}

	public int getEventType() {
		return eventType;
	}

	/** Moves to the next tag, text or the end of the document, and returns its code. */
	public int next() throws IOException, LocatedException {
		if (eventType == 1)
			return eventType;
		try {
			do {
				int event = reader.next();
				eventType = event == XMLStreamConstants.START_ELEMENT ? 2
						: event == XMLStreamConstants.END_ELEMENT ? 3
						: event == XMLStreamConstants.END_DOCUMENT ? 1
						: event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA
								|| event == XMLStreamConstants.SPACE ? 4 : -1;
			} while (eventType == -1);
			return eventType;
		} catch (XMLStreamException e) {
			throw located(e);
		}
	}

	/** The name of the current tag, or null. */
	public String getName() {
		return eventType == 2 || eventType == 3 ? reader.getLocalName() : null;
	}

	/** The attribute of the current start tag, or null. */
	public String getAttribute(String name) {
		return eventType == 2 ? reader.getAttributeValue(null, name) : null;
	}

	public String getValue(String name) {
		return getAttribute(name);
	}

	/** At a start tag: the text of the element, leaving the parser at its end tag. */
	public String nextText() throws IOException, LocatedException {
		if (eventType != 2)
			throw new LocatedException(getPositionText());
		StringBuilder text = new StringBuilder();
		while (next() == 4)
			text.append(reader.getText());
		if (eventType != 3)
			throw new LocatedException(getPositionText());
		return text.toString();
	}

	/** The character offset the parser has reached in its input. */
	public int getPosition() {
		return reader.getLocation().getCharacterOffset();
	}

	private String getPositionText() {
		return reader.getLocation().getLineNumber() + ":" + reader.getLocation().getColumnNumber();
	}

	private LocatedException located(XMLStreamException e) {
		LocatedException located = new LocatedException(e.getMessage());
		located.initCause(e);
		return located;
	}
}
