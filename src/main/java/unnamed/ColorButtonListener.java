/*
 * Lets the user pick the font style dialog's colour through a chooser that starts at the dialog's
 * current colour.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

class ColorButtonListener implements ActionListener {
    final FontStyleDialog owner;

    ColorButtonListener(FontStyleDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Color color = JColorChooser.showDialog(owner, Messages2.getText(Strings.decode("")), owner.getColor());
        // A cancelled chooser returns null, which leaves the colour, the custom flag and the
        // preview unchanged.
        if (color != null) {
            owner.setColor(color);
            owner.setCustomColorEnabled(true);
            owner.updatePreview();
        }
    }
}
