package unnamed;

import java.awt.BorderLayout;
import java.io.PrintStream;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/** A row whose combo box lists the newest lines of its log, which are also kept in a store. */
class FileSelector extends JPanel {
    final JComboBox comboBox = new JComboBox();
    PrintStream store;

    FileSelector(PrintStream store) {
        super(new BorderLayout());
        this.store = store;
        add(comboBox);
    }
}
