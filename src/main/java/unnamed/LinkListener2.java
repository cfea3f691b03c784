package unnamed;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Hands a clicked link of an HtmlLogPane to the pane's isLinkAllowed.
 */
class LinkListener2 implements HyperlinkListener
{
	final HtmlLogPane owner;

	LinkListener2(HtmlLogPane owner)
	{
		this.owner = owner;
	}

	public void hyperlinkUpdate(HyperlinkEvent e)
	{
		if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			owner.isLinkAllowed(e.getDescription());
	}
}
