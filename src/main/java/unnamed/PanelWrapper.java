/*
 * Wraps a tree node in a tooltip-capable view, choosing one of two implementations at construction
 * from class availability and a config flag. refresh and toggleExpanded only schedule their work
 * on the event thread. dispose detaches the component and drops the implementation.
 */
package unnamed;

import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class PanelWrapper implements TreeNodeView {
	protected ViewPanel2 impl;
	protected JPanel panel;
	protected TreeNode application;

	public PanelWrapper(TreeNode application) {
		this.application = application;
		if (isNativeSupported() 
				&& ConfigStore.getBoolean(
						Strings.decode("")
						)) {
			impl = new TooltipComponent(application);
		} else {
			impl = new TooltipLabelHolder(application);
		}
	}

	public abstract JComponent getComponent();

	private static boolean isNativeSupported() {
		return ClassAvailability.isClassPresent(
				Strings.decode(""));
	}

	public void refresh() {
		EdtUtils.invokeLater(
				Strings.decode(""), 
				this::update);
	}

	/** Shows the node's title and subtitle as the tree's view provider words them. */
	void update() {
		AbstractTreeView tree = application.getTreeView();
		// impl is null after dispose, so a refresh queued earlier returns quietly here.
		if (impl != null && tree != null && tree.getView() != null)
			impl.setText(tree.getView().getTitle(application), tree.getView().getSubtitle(application));
	}

	public boolean isVisible() {
		return getComponent().isVisible();
	}

	public boolean toggleExpanded(boolean expand) {
		// Work is scheduled only for a real change, and true means a change was queued, not that
		// it was already applied.
		if (isVisible() != expand) {
			EdtUtils.invokeSafely(
					Strings.decode("") + expand,
					new VisibilityRunnable(this, expand));
			return true;
		}
		return false;
	}

	public void dispose() {
		if (getComponent().getParent() != null)
			getComponent().getParent().remove(getComponent());
		// Calls that need impl, such as addMouseListener, must come before dispose.
		impl.dispose();
		impl = null;
	}

	public void addMouseListener(MouseListener l) {
		impl.getComponent().addMouseListener(l);
	}
}
