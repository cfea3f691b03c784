package unnamed;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** A check box with a colour button beside it: the check enables the button, whose text colour is the chosen colour. */
class ButtonPreference extends JPanel {
  final JCheckBox check = new JCheckBox();

  final JButton button = new JButton();


  ButtonPreference() {
    check.addChangeListener(new EnableStateListener(this));
    button.addActionListener(new ColorPickerListener(this));
    button.setEnabled(false);
    add(check);
    add(button);
  }


  boolean isSelected() {
    return check.isSelected();
  }
}
