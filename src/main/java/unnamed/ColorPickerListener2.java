/*
 * Picks a text color for the owner toolbar from mouse clicks: a popup-trigger click restores the
 * default color, and any other click opens a color chooser that starts from the button's current
 * color.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JColorChooser;

class ColorPickerListener2 extends MouseAdapter {
	final StyleToolbar owner;

	ColorPickerListener2(StyleToolbar owner) {
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (ComponentUtils.isPopupTrigger(e)) {
			owner.applyColor(owner.getDefaultColor(), false);
		} else {
			Color newColor = JColorChooser.showDialog(null, 
					Messages2.getText(Strings.decode("")), 
					owner.colorButton.getForeground());
			// The chooser returns null when cancelled, which leaves the color unchanged.
			if (newColor != null) {
				owner.applyColor(newColor, true);
			}
		}
	}
}
