package unnamed;

import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class PanelWrapper implements TreeNodeView {
	protected ViewPanel2 impl;
	protected JPanel panel;
	protected BaseApp application;

	public PanelWrapper(BaseApp application) {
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
				new RefreshRunnable(this));
	}

	public boolean isVisible() {
		return getComponent().isVisible();
	}

	public boolean toggleExpanded(boolean expand) {
		if (isVisible() != expand) {
			EdtUtils.invokeSafely(
					Strings.decode("") + expand,
					new VisibilityRunnable(this, expand));
			return true;
		}
		return false;
	}

	public void dispose() {
		impl.dispose();
		impl = null;
	}

	public void addMouseListener(MouseListener l) {
		impl.getComponent().addMouseListener(l);
	}
}
