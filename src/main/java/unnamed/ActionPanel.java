/*
 * A left-aligned row holding one install button; the panel listens to its own button, and a click
 * starts the script-install prompt.
 */
package unnamed;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** The style pages' shared row: installs a style script from an address the user gives. */
public class ActionPanel extends JPanel implements ActionListener {
    private final JScrollPane scrollPane;

    public ActionPanel() {
        super(new FlowLayout(FlowLayout.LEFT));
        JButton install = new JButton(Messages2.getText(Strings.decode("")));
        install.addActionListener(this);
        add(install);
        // Made once, after the button is added, and handed out by getScrollPane, so callers get
        // the same scroll pane each time.
        scrollPane = PanelFactory.createScrollPane(this);
    }

    public JScrollPane getScrollPane() {
        return scrollPane;
    }

    public void actionPerformed(ActionEvent e) {
        ScriptInstaller.promptAndRun();
    }
}
