package unnamed;

import javax.swing.JEditorPane;
import javax.swing.JTextPane;

/** A text pane that shows HTML in the component's own font. */
public class HtmlTextPane extends JTextPane {

    public HtmlTextPane() {
        this(true);
    }

    public HtmlTextPane(boolean opaque) {
        setContentType("text/html");
        putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
        setOpaque(opaque);
    }

    /** Shows the HTML; the view stays at its top unless scroll. */
    public void setHtmlText(String html, boolean scroll) {
        setText(html);
        if (!scroll)
            setCaretPosition(0);
    }

    public void setFontSize(int size) {
        setFont(getFont().deriveFont((float) size));
    }
}
