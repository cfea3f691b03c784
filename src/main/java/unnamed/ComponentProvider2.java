package unnamed;

import javax.swing.JComponent;

/** A settings entry that shows a component of its own. */
public interface ComponentProvider2 {
    JComponent getComponent();
}
