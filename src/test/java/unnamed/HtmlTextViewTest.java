package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.xhtmlrenderer.simple.XHTMLPanel;

public class HtmlTextViewTest {
    @Test(timeout = 10000)
    public void showsTheTidiedSnippetAndSurvivesABrokenOne() {
        HtmlTextView view = new HtmlTextView();
        XHTMLPanel panel = (XHTMLPanel) view.getComponent();
        view.setText("<p>\r\n<b>bold</b> text</p>");
        assertEquals("p", panel.getDocument().getDocumentElement().getTagName());
        assertEquals("boldtext", panel.getDocument().getDocumentElement().getTextContent());
        // a snippet that does not parse leaves the last one shown (and the program running)
        view.setText("<p>open");
        assertEquals("boldtext", panel.getDocument().getDocumentElement().getTextContent());
    }
}
