package unnamed;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;

/** A settings page with a list of check box rows that the user ticks and moves up and down. */
public abstract class OptionsPage extends SettingsPage {
    /** Check box rows in an order the user chooses. */
    public static class OptionList extends JList {
        final DefaultListModel rows = new DefaultListModel();

        OptionList() {
            setModel(rows);
        }

        public Object get(int index) {
            return rows.get(index);
        }

        public boolean moveUp(int[] indices) {
            if (indices.length == 0 || indices[0] == 0)
                return false;
            for (int i = 0; i < indices.length; i++)
                rows.add(indices[i] - 1, rows.remove(indices[i]));
            return true;
        }

        public boolean moveDown(int[] indices) {
            if (indices.length == 0 || indices[indices.length - 1] == rows.size() - 1)
                return false;
            for (int i = indices.length - 1; i >= 0; i--)
                rows.add(indices[i] + 1, rows.remove(indices[i]));
            return true;
        }
    }

    protected final OptionList optionList = new OptionList();

    public OptionsPage() {
        optionList.setCellRenderer(new CheckBoxCellRenderer(this));
        optionList.addMouseListener(new CheckBoxClickListener(this));
    }

    /** The option list with its up and down buttons, for a page that shows it. */
    protected JComponent createOptionListPanel(JButton up, JButton down) {
        up.addActionListener(new MoveSelectionUpAction(this));
        down.addActionListener(new MoveSelectionDownAction(this));
        JPanel panel = new JPanel();
        panel.add(PanelFactory.createScrollPane(optionList));
        panel.add(up);
        panel.add(down);
        return panel;
    }
}
