package unnamed;

import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/** A dialog that closes by its window button or Escape, sized to its preferred size when first shown. */
public class BaseDialog extends JDialog {

    public BaseDialog(Frame owner) {
        super(owner);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowCloseAdapter2(this));
        getRootPane().registerKeyboardAction(new CloseAction(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible && getWidth() == 0) {
            pack();
            setLocationRelativeTo(getOwner());
        }
        super.setVisible(visible);
    }

    public void close() {
        setVisible(false);
        dispose();
    }
}
