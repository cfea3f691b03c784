/*
 * Clears a text component's highlights, then passes each top-level element of its document to
 * highlightElement, which does nothing here; subclasses override it and mark ranges through
 * getText and the colour highlight.
 */
package unnamed;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;

/** Marks parts of a text component's text; subclasses choose the parts per element. */
public class TextHighlighter {
    /**
     * Set by highlight(JTextComponent), so getText and the colour highlight work only during or
     * after that call.
     */
    private JTextComponent component;

    public void highlight(JTextComponent c) throws BadLocationException {
        component = c;
        c.getHighlighter().removeAllHighlights();
        Element root = c.getDocument().getDefaultRootElement();
        for (int i = 0; i < root.getElementCount(); i++)
            highlightElement(root.getElement(i));
    }

    protected void highlightElement(Element e) throws BadLocationException {
    }

    protected String getText(int offset, int length) throws BadLocationException {
        return component.getDocument().getText(offset, length);
    }

    /**
     * offset is the element's start in the document and start and end count from it: offset 10,
     * start 2, end 5 marks 12 to 15.
     */
    protected void highlight(Color color, boolean underline, int offset, int start, int end) throws BadLocationException {
        component.getHighlighter().addHighlight(offset + start, offset + end,
                underline ? new UnderlinePainter(color) : new DefaultHighlighter.DefaultHighlightPainter(color));
    }
}
