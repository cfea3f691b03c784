package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** A section whose content a click on its title label shows or hides. */
public class CollapsiblePanel extends JPanel {
    final JLabel toggleLabel;
    final Component content;

    public CollapsiblePanel(String title, Component content) {
        super(new BorderLayout());
        this.content = content;
        toggleLabel = new JLabel(title);
        toggleLabel.addMouseListener(new ExpandToggleListener(this));
        add(toggleLabel, BorderLayout.NORTH);
        add(content);
    }
}
