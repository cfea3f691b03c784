package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

class ColorPickerListener implements ActionListener {
  final ButtonPreference owner;


  ColorPickerListener(ButtonPreference owner) {
    this.owner = owner;
  }


  public void actionPerformed(ActionEvent event) {
    Color color = JColorChooser.showDialog(null,
                                           Messages2.getText(StringCodec.decode("")),
                                           owner.button.getForeground());
    if (color != null) {
      owner.button.setForeground(color);
    }
  }
}
