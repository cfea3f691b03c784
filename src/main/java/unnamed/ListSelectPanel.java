/*
 * Panel that stacks a scrollable reorderable list, a select-all check box, a button row and a
 * label in BorderLayout. Its list and check-box listeners get both this panel and the owning tab
 * panel.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class ListSelectPanel extends JPanel {
    ReorderableList list;
    private JPanel buttonPanel;
    CheckItemPanel comboBox;
    final SelectionTabPanel owner;

    public ListSelectPanel(SelectionTabPanel owner, String labelKey) {
        super();
        this.owner = owner;
        setLayout(new BorderLayout());
        setOpaque(false);

        JPanel borderPanel = new JPanel(new BorderLayout());

        list = new ReorderableList();
        // Mouse clicks on the list are handled by a listener given this panel and the owner.
        list.addMouseListener(new ListClickListener(this, owner));
        JScrollPane pane = PanelFactory.createScrollPane(list);
        pane.setBorder(BorderFactory.createEtchedBorder());
        borderPanel.add(pane);

        comboBox = CheckItemPanel.create(null);
        comboBox.setText(Messages2.getText(Strings.decode("")));
        // Giving the check box the list's background makes it match the list above it.
        comboBox.setItemBackground(list.getBackground());
        comboBox.setBorder(BorderFactory.createEtchedBorder());
        // Toggling the check box goes through SelectAllListener, which is given this panel and the
        // owner.
        comboBox.addItemListener(new SelectAllListener(this, owner));
        borderPanel.add(comboBox);
        add(borderPanel);

        // Buttons added later through addButton go into this flow panel.
        buttonPanel = SelectionTabPanel.createFlowPanel();
        add(buttonPanel);

        // The label text comes from the given message key.
        add(PanelFactory.createTextField(Messages2.getText(labelKey)));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    }

    public void addButton(JButton button) {
        buttonPanel.add(button);
    }

    public ReorderableList getList() {
        return list;
    }
}
