package unnamed;

import org.xhtmlrenderer.swing.NaiveUserAgent;

/** Loads the documents and images of an HTML snippet view. */
class ImageUserAgent extends NaiveUserAgent {
    final HtmlTextView owner;

    ImageUserAgent(HtmlTextView owner) {
        super();
        this.owner = owner;
    }
}
