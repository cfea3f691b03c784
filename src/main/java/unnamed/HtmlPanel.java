/*
 * Renders XHTML with text antialiasing, grows to at least its grandparent's width, and takes
 * tooltips from the owning HtmlTextView.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;

import org.xhtmlrenderer.extend.UserAgentCallback;
import org.xhtmlrenderer.simple.XHTMLPanel;

class HtmlPanel extends XHTMLPanel {
	final HtmlTextView owner;

	HtmlPanel(HtmlTextView owner, UserAgentCallback callback) {
		super(callback);
		this.owner = owner;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		// This can only widen the size: a preferred width of 300 under a grandparent 500 wide
		// becomes 500, and with no grandparent the size is unchanged.
		if (super.getParent() != null && super.getParent().getParent() != null)
			dim.width = Math.max(dim.width, super.getParent().getParent().getWidth());
		return dim;
	}

	@Override
	public void paint(java.awt.Graphics g) {
		AntialiasingHelper.applyTextAntialiasing(g);
		super.paint(g);
	}

	@Override
	public void updateUI() {
		super.updateUI();
		AntialiasingHelper.applyComponentHint(this);
	}

	@Override
	public String getToolTipText() {
		return owner.getToolTipText();
	}
}
