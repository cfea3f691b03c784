package unnamed;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class TitledContainer extends Workspace {
    protected JComponent contentPanel;

    public TitledContainer(String text, String pClass) {
        super();
        contentPanel = new JPanel();
        component = contentPanel;
        title = text;
        identifier = pClass;
    }

    public void setLayout(LayoutManager layout) {
        contentPanel.setLayout(layout);
    }

    public void add(Component component) {
        contentPanel.add(component);
    }
}
