/*
 * Parses an XML fragment and appends deep copies of its top-level nodes under a node of another
 * document.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Parses an XHTML fragment and appends its nodes under a node of a document. */
public class XmlParser
{
	private final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	public void parseString( Document document, Node parent, String fragment )
			throws SAXException, IOException, ParserConfigurationException
	{
		// The div gives one root, so several top-level nodes or bare text still parse.
		Document parsed = factory.newDocumentBuilder().parse(
				new InputSource( new StringReader( "<div>" + fragment + "</div>" ) ) );
		for ( Node child = parsed.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling() ) {
			// A node of the parsed document must be imported before the target document accepts
			// it.
			parent.appendChild( document.importNode( child, true ) );
		}
	}
}
