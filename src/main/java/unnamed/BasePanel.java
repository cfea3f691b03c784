package unnamed;

import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class BasePanel extends JPanel implements ComponentProvider2, EntryHandler {

    public BasePanel() {
        setOpaque(false);
        PanelFactory.prepareComponent(this);
        final BoxLayout layout = new BoxLayout(this, BoxLayout.Y_AXIS);
        setLayout(layout);
    }
    public BasePanel(final String title) {
        this();
        PanelFactory.setTitledBorder(this, title);
    }
    public BasePanel(final LayoutManager layout) {
        this();

        setLayout(layout);
    }

    public JComponent getComponent() { return this; }
    /**
     * This method should be called when the component has stopped displaying and is no longer required.
     * JComponents are not disposeable. Therefore, this method will not automatically be called by swing.
     */
    public void dispose() {
        removeAll();
    }
}
