package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPasswordField;

/**
 * A password text field that behaves exactly the way as a
 * {java.swing.JPasswordField}, with one difference: It displays a
 * gray text when the field is empty.
 */
public class PlaceholderPasswordField extends JPasswordField {
  private String placeholder;


  /**
   * Creates a new placeholder field without an echo character.
   */
  public PlaceholderPasswordField() {
    this(true);
  }


  /**
   * Creates a new placeholder field; the flag selects between no echo
   * character and '*'.
   */
  public PlaceholderPasswordField(boolean hidePassword) {
    setEchoChar(hidePassword ? ((char)0) : '*');
  }


  /**
   * Returns the field's password as a String.
   */
  public String getText() {
    char[] password = getPassword();
    return new String(password);
  }


  public void paint(Graphics g) {
    super.paint(g);

    // Is the field empty?
    if((placeholder != null) && (getDocument().getLength() == 0)) {
      // 1. Draw default string
      AntialiasingHelper.applyTextAntialiasing(g);
      g.setColor(Color.gray);
      g.drawString(placeholder,
                   6,
                   (getHeight() + g.getFont().getSize()) / 2 - 1);
    }
  }


  public void setPlaceholder(String s) {
    placeholder = s;
  }


  public void setPlaceholderKey(String key) {
    setPlaceholder(Messages2.getText(key));
  }
}
