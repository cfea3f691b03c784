/*
 * Sends every hyperlink clicked in the HTML panel to the owning view's handleLink, replacing
 * LinkListener's default handling.
 */
package unnamed;

import org.xhtmlrenderer.swing.BasicPanel;
import org.xhtmlrenderer.swing.LinkListener;

class LinkClickListener extends LinkListener {
    final MessageView owner;

    LinkClickListener(MessageView owner) {
        super();
        this.owner = owner;
    }

    public void linkClicked(BasicPanel panel, String url) {
        owner.handleLink(url);
    }
}
