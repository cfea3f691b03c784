/*
 * HTML text pane whose tooltip, at any mouse position, is whatever the owning transfer status
 * panel returns.
 */
package unnamed;

import java.awt.event.MouseEvent;

class ToolTipComponent extends HtmlTextPane
{
	final TransferStatusPanel owner;

	ToolTipComponent( TransferStatusPanel aTransferStatusPanel, boolean aVector )
	{
		super( aVector );
		owner = aTransferStatusPanel;
	}

	@Override
	public String getToolTipText( MouseEvent anE )
	{
		return owner.getToolTip();
	}
}
