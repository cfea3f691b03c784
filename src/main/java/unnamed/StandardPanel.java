package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** A label and a text field for a text variable kept under a key. */
public class StandardPanel
{
	private final JLabel label = new JLabel();
	private final JPanel panel = new JPanel(new BorderLayout(5, 0));

	public StandardPanel(String key)
	{
		JTextField field = new JTextField();
		field.setName(key);
		panel.add(label, BorderLayout.WEST);
		panel.add(field);
	}

	public void setLabel(String text)
	{
		label.setText(text);
	}

	public JComponent getComponent()
	{
		return panel;
	}
}
