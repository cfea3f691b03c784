package unnamed;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

/** A dialog that closes from its window's close box or from its close buttons. */
public class ClosableDialog extends JDialog {
    public ClosableDialog(Window owner) {
        super(owner);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowCloseAdapter(this));
    }

    public void addCloseButton(AbstractButton button) {
        button.addActionListener(new ButtonActionListener(this));
    }

    public void close() {
        dispose();
    }
}
