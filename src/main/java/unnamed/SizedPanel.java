/*
 * Panel that pins its minimum, maximum and preferred size to one value spanning its parent's full
 * width.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class SizedPanel extends JPanel
{
	private Dimension cachedSize;
	final TransferStatusPanel owner;

	SizedPanel( TransferStatusPanel aTransferStatusPanel, LayoutManager aLayout )
	{
		super( aLayout );
		owner = aTransferStatusPanel;
	}

	@Override
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}
	@Override
	public Dimension getMaximumSize()
	{
		return getPreferredSize();
	}

	@Override
	public Dimension getPreferredSize()
	{
		Dimension p = super.getPreferredSize();

		// While the info field's preferred width is under 50, the last computed size is reused if
		// there is one; otherwise the height is raised to at least 50.
		if( owner.infoField.getPreferredSize().width < 50 )
		{
			if( cachedSize != null )
			{
				return cachedSize;
			}

			p.height = Math.max( 50, p.height );
		}
		// Needs a parent; the width always follows it.
		p.width = getParent().getWidth();
		cachedSize = p;
		return cachedSize;
	}
}
