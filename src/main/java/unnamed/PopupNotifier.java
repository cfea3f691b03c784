package unnamed;

import java.awt.Component;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JWindow;

/** A popup window showing a notice; a click on it or on one of its buttons hides it. */
public class PopupNotifier extends JWindow {
    public PopupNotifier(Window owner, Component content) {
        super(owner);
        getContentPane().add(content);
        content.addMouseListener(new HidePopupMouseListener(this));
        pack();
    }

    public void addHideButton(AbstractButton button) {
        button.addActionListener(new HidePopupActionListener(this));
    }
}
