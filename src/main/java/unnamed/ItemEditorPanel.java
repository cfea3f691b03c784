/*
 * Swing form for editing the bookmark entries held in ConfigStore.bookmarks. addEntry copies that
 * list into items, fills the combo box with it and loads the selected entry into the description,
 * action, title, group and text fields. addEntries writes the fields back into the entry at
 * currentIndex and stores items as the new bookmarks list. addEntry has to run first, since items
 * is null until then and saveSelected reads its size.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ItemEditorPanel extends BasePanel
{
    private JTextArea textArea=null;
    JComboBox comboBox = null;

    private JTextField desc = null;
    private JComboBox action= null;
    private JTextField titleField =null;
    private JTextField groupField =null;

    /**
     * Holds NamedEntry objects, and the combo box model shares the same instances.
     */
    private List items;

    public ItemEditorPanel()
	{

		comboBox =new JComboBox();

        comboBox.addItemListener(new ComboSelectionListener(this));

        // add section
        Component panel = PanelFactory.createLabeledRow(Messages2.getText(Strings.decrypt("")), comboBox, 160);
        this.add(panel);

        int labelWidth = 120;

        //form panel

        JPanel form=PanelFactory.createBoxPanel(Messages2.getText(Strings.decrypt("")));

        desc = new JTextField();

        panel = PanelFactory.createLabeledRow(Messages2.getText(Strings.decrypt(""))+':', desc,labelWidth);
        form.add(panel);

        form.add(PanelFactory.createVerticalStrut(5));

        action=new JComboBox();
        action.setRenderer(new ColoredListRenderer(this));
        // ActionType.none is left out of the choices, so for an entry whose category is none,
        // setSelectedItem leaves the action box on its previous choice.
        for(ActionType actionType : ActionType.all)
            if(actionType!= ActionType.none)
                action.addItem(actionType);

        panel = PanelFactory.createLabeledRow(Messages2.getText(Strings.decrypt(""))+':', action,labelWidth);
        form.add(panel);

        form.add(PanelFactory.createVerticalStrut(5));

        titleField = new JTextField();

        panel = PanelFactory.createLabeledRow(Messages2.getText(Strings.decrypt(""))+':', titleField,labelWidth);
        form.add(panel);
        form.add(PanelFactory.createVerticalStrut(5));

        groupField = new JTextField();

        panel = PanelFactory.createLabeledRow(Messages2.getText(Strings.decrypt(""))+':', groupField,labelWidth);
        form.add(panel);

        form.add(PanelFactory.createVerticalStrut(5));

        textArea = new JTextArea();
        textArea.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));

        form.add(PanelFactory.createSizedRow((Component) PanelFactory.createScrollPane(textArea), labelWidth));

        this.add(form);
	}

	final void loadSelected()
	{
        NamedEntry entry =((NamedEntry)comboBox.getSelectedItem());
        // With an empty combo box nothing is selected, and the fields keep their previous text.
        if(entry!=null)
        {
            textArea.setText(entry.keyword);
            desc.setText(entry.name);
            action.setSelectedItem(entry.category);
            titleField.setText(entry.label);
            groupField.setText(entry.tag);
        }
	}

    int currentIndex = 0;

	final void saveSelected()
	{
        // currentIndex starts at 0, and this bound check skips saving when the list is too short,
        // as when it is empty.
        if(currentIndex<items.size()){

            NamedEntry entry =(NamedEntry)items.get(currentIndex);
            entry.keyword= textArea.getText();
            entry.name= desc.getText();
            entry.category =(ActionType)action.getSelectedItem();
            entry.label= titleField.getText();
            entry.tag= groupField.getText();
        }
	}

    public boolean canEdit(ConfigStore2 selectable)
    {
        return(false);
    }

    public void addRoot(Dispatcher realmNode)
	{

	}


    public void addEntries(ConfigStore2 bookmark, List notes)
	{
        saveSelected();

        // The list itself is stored, not a copy, so later saves through this panel change the
        // stored bookmarks directly.
        ConfigStore.bookmarks =items;

        // The entries were changed in place, so a repaint is enough to show the new values.
        comboBox.repaint();
	}

    public void addEntry(ConfigStore2 entry)
	{
        // A fresh copy, so edits reach ConfigStore.bookmarks only when addEntries stores it.
        items = new ArrayList();
        items.addAll(ConfigStore.bookmarks);

        comboBox.setModel(new DefaultComboBoxModel(items.toArray()));

        loadSelected();
	}
}
