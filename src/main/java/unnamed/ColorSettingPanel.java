package unnamed;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A colour setting: a preview in the colour and a button that picks another. */
public class ColorSettingPanel extends JPanel {
	final JLabel preview = new JLabel(Messages2.getText(Strings.get("")));

	public ColorSettingPanel() {
		add(preview);
		JButton button = new JButton(Messages2.getText(Strings.get("")));
		button.addActionListener(new ColorChooserAction(this));
		add(button);
	}
}
