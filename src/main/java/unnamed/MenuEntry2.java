/*
 * A menu item contract that adds action listeners, an accelerator, an icon, a label and a mnemonic
 * to a titled menu component.
 */
package unnamed;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public interface MenuEntry2 extends MenuComponent, Titled {

    void addActionListener(ActionListener listener);

    void setAccelerator(KeyStroke keyStroke);

    KeyStroke getAccelerator();

    void setIcon(Icon icon);

    String getLabel();

    void setMnemonic(int mnemonic);
}
