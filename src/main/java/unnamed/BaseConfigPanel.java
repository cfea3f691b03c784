package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

/** A page with a name and a title whose content panel lays its parts side by side; it can close its own tab. */
public class BaseConfigPanel extends PanelBase {
	protected String name;
	private final String title;
	private final JPanel contentPanel = new JPanel(new GridLayout(1, 0));
	private TabContainer container;

	public BaseConfigPanel(String name, String title) {
		setLayout(new BorderLayout());
		this.name = name;
		this.title = title;
		add(contentPanel);
	}

	@Override
	public String getTitle() {
		return title;
	}

	public JPanel getContentPanel() {
		return contentPanel;
	}

	@Override
	public void setContainer(TabContainer container) {
		this.container = container;
	}

	/** Closes this page's tab. */
	public void dismiss() {
		if (container != null)
			container.closeTab(this);
	}
}
