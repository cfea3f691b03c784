package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** Shows a tree node's title in a label, its subtitle as the label's tooltip. */
public class TooltipLabelHolder implements ViewPanel2
{
	final TreeNode node;
	private final JLabel label = new JLabel();

	public TooltipLabelHolder( TreeNode node )
	{
		this.node = node;
	}

	public JComponent getComponent()
	{
		return label;
	}

	public void setText( String title, String subtitle )
	{
		label.setText( title );
		label.setToolTipText( subtitle );
	}

	public void dispose()
	{
		label.setText( null );
	}
}
