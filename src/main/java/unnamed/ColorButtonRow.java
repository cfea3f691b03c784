package unnamed;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A label and a button showing a colour; the button lets the user pick another, which is
 * kept under the key in the settings, when there are settings.
 */
public class ColorButtonRow implements ActionListener
{
	private final ConfigStore2 settings;
	private final String key;
	private final JLabel label = new JLabel();
	private final JButton button = new JButton("  ");
	private final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

	public ColorButtonRow(ConfigStore2 settings, String key)
	{
		this.settings = settings;
		this.key = key;
		button.addActionListener(this);
		panel.add(label);
		panel.add(button);
	}

	public void setLabel(String text)
	{
		label.setText(text);
	}

	public void setColor(Color color)
	{
		button.setBackground(color);
	}

	public JComponent getComponent()
	{
		return panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		Color color = JColorChooser.showDialog(panel, label.getText(), button.getBackground());
		if (color != null)
		{
			setColor(color);
			if (settings != null)
				ColorUtils.setColorProperty(settings, key, color);
		}
	}
}
