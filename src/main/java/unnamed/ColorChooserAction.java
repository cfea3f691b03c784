package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

class ColorChooserAction implements ActionListener {

	final ColorSettingPanel panel;

	ColorChooserAction(ColorSettingPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		Color c = JColorChooser.showDialog(null, Messages2.getText(Strings.get("")), panel.preview.getForeground());
		if (c != null)
			panel.preview.setForeground(c);
	}
}
