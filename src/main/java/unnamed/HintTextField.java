package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JTextField;

/** The text field of a LabeledTextField: shows the field's text in gray while it is empty. */
class HintTextField extends JTextField {
    final LabeledTextField owner;

    HintTextField(LabeledTextField owner) {
        this.owner = owner;
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (owner.text != null && getDocument().getLength() == 0) {
            AntialiasingHelper.applyTextAntialiasing(g);
            g.setColor(Color.gray);
            g.drawString(owner.text, 2, (getHeight() + g.getFont().getSize()) / 2 - 1);
        }
    }
}
