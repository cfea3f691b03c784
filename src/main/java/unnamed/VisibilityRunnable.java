package unnamed;

import javax.swing.JComponent;

/** Shows or hides a node's view on the event thread. */
class VisibilityRunnable implements Runnable
{
	final PanelWrapper view;
	final boolean visible;

	VisibilityRunnable( PanelWrapper view, boolean visible )
	{
		this.view = view;
		this.visible = visible;
	}

	public void run()
	{
		JComponent component = view.getComponent();
		component.setVisible( visible );
		ComponentUtils.revalidateParents( component );
	}
}
