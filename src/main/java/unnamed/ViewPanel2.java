package unnamed;

import javax.swing.JComponent;

/** The component that shows a tree node's title, with its subtitle as tooltip. */
public interface ViewPanel2
{
	JComponent getComponent();

	void setText( String title, String subtitle );

	void dispose();
}
