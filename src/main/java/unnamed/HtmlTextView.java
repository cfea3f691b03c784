/*
 * Shows HTML text in an XHTMLPanel. setText first normalizes the markup: it strips line breaks,
 * trims whitespace around tags and adds '/' before selected '>' characters. It then substitutes
 * the panel's current preferred width into the text and wraps the result in fixed decoded prefix
 * and suffix strings. The bytes of that text are loaded as the panel's document, and getComponent
 * hands out the panel for layout.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import javax.swing.JComponent;

import org.xhtmlrenderer.simple.XHTMLPanel;

public class HtmlTextView
{
	
	private XHTMLPanel panel;
	
    public String getToolTipText()
    {
        // Always null, so this view supplies no tooltip text of its own.
        return null;
    }
    
    public JComponent getComponent() {
    	return panel;
    }

    public HtmlTextView()
    {
        // The user agent and the panel both get this view, so they can refer back to it while
        // rendering.
        ImageUserAgent imageUserAgent = new ImageUserAgent(this);
        panel = new HtmlPanel(this, imageUserAgent);
        // A non-opaque panel leaves its background to the container behind it.
        panel.setOpaque(false);
    }

    /**
     * Strip out whitespaces around tags.
     * 
     * @param html the HTML text
     * @return the normalized text
     */
	private static String normalizeHtml(String html)
	{
		String text = html;

		// CR/LF must die
		text = StringUtils.removeAll(text, Strings.decode(""));
		// Removals run in order, so the two decoded sequences go first, and any bare '\n' or '\r'
		// left over is removed after them.
		text = StringUtils.removeAll(text, Strings.decode(""));
		text = StringUtils.removeAll(text, "\n");
		text = StringUtils.removeAll(text, "\r");
		
		// strip whitespaces
		text = StringUtils.replace(text, Strings.decode(""), ">");
		text = StringUtils.replace(text, Strings.decode(""), "<");
		// Each replace runs once, so it acts on the text left by the steps before it.
		text = StringUtils.replace(text, "> ", ">");
		text = StringUtils.replace(text, " <", "<");
		text = StringUtils.replace(text, Strings.decode(""), Strings.decode(""));
		text = StringUtils.replace(text, Strings.decode(""), Strings.decode(""));
		text = StringUtils.replace(text, Strings.decode(""), Strings.decode(""));

		// insert a '/' before the next '>' of each match
		int idx = 0;
		// The loop runs only while the decoded search pattern is non-empty, and each pass restarts
		// the search from idx.
		while (Strings.decode("").length() > 0 && (idx = text.indexOf(Strings.decode(""), idx)) != -1) // the tag is a hidden text
		{
			// The slash is skipped when the next '>' sits exactly one character after a match of
			// the second decoded pattern, or when a match of the third decoded pattern starts
			// right after that '>'.
			if ((text.indexOf(Strings.decode(""), idx) + 1 != text.indexOf(">", idx)) &&
					(text.indexOf(">", idx) + 1 != text.indexOf(Strings.decode(""), idx)))
			{
				text = text.substring(0, text.indexOf(">", idx)) +
				"/" + text.substring(text.indexOf(">", idx));
			}
			// Advancing by one moves the search past the current match even after a slash was
			// inserted, because the insertion lies after the match.
			idx++;
		}

		return text;
	}

	/**
	 * Set html view text
	 * 
	 * @param value the text to show
	 */
	public void setText(String value)
	{
		String text = normalizeHtml(value);
		// Uses the panel's preferred width at call time, written as a plain decimal pixel count,
		// so calling before layout can insert a different width.
		text = StringUtils.replace(text, Strings.decode(""), "" + panel.getPreferredSize().width);

		text = Strings.decode("") + text + Strings.decode("") + Strings.decode("");

		try
		{
			// The document is given an empty base URI, and revalidate requests a new layout for
			// the new content size.
			panel.setDocument(new ByteArrayInputStream(Base642.getBytes(text)), "");
			panel.revalidate();
		}
		catch (Exception e)
		{
			// Errors are reported on stderr with the full text and its TextParser dump, and the
			// panel keeps its previous document.
			e.printStackTrace();
			
			System.err.println("");
			System.err.println("");
			System.err.println(text);
			System.err.println(TextParser.dump(text));
		}
	}
}
