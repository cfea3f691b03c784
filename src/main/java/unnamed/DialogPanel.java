package unnamed;

import java.awt.BorderLayout;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/** The properties dialog of an item: its pages in tabs, closed by its button. */
public class DialogPanel {
	final TabContainer tabs = new TabContainer();
	final BaseDialog frame = new BaseDialog(null);

	public DialogPanel(Application context, Item2 item) {
		tabs.removeTab(new FileInfoPanel(context, item));
		tabs.removeTab(new ToggleablePanel(item));
		JButton close = new JButton(Messages2.getText(Strings.decode("")));
		close.addActionListener(new DisposeListener(this));
		frame.setTitle(item.getDisplayName());
		frame.getContentPane().add(tabs.getComponent());
		frame.getContentPane().add(close, BorderLayout.SOUTH);
		frame.setVisible(true);
	}

	/** A page section with a titled border that lays its parts out in a row. */
	public static JPanel createTitledPanel(String title) {
		JPanel panel = PanelFactory.createPanel(title, null, null);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		return panel;
	}
}
