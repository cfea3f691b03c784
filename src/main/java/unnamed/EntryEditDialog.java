package unnamed;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class EntryEditDialog extends ButtonDialog
{
    private LabeledTextField2 nameField;
    private LabeledTextField2 descriptionField;
    private LabeledTextField2 valueField;
    private JTextPane headerLabel;
    private Application app;
    private NamedItem entry;

    public EntryEditDialog(final Application session)
    {
        this(session, null);
    }

    public EntryEditDialog(final Application app, final NamedItem entry)
    {
        this.app = app;
        this.entry = entry;
        setTitle(Messages2.getText(Strings.decode("")));
        buildContent();
        if(entry != null)
            fillFields(entry.getName(), entry.getDescription(), entry.getKey());
    }

    @Override
    public void setVisible(final boolean showDialog)
    {
        super.setVisible(showDialog);
        if(showDialog)
            nameField.requestFocus();
    }

    public void fillFields(final String name, final String description, final String key)
    {
        nameField.setText(name);
        descriptionField.setText(description);
        valueField.setText(key);
    }

    @Override
    public String getConfirmText()
    {
        return Messages2.getText(entry == null ? Strings.decode("") : Strings.decode(""));
    }

    @Override
    public String getCloseText()
    {
        return Messages2.getText(Strings.decode(""));
    }

    @Override
    public JPanel createContentPanel()
    {
        final JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        headerLabel = PanelFactory.createTextField(Messages2.getText(Strings.decode("")));
        headerLabel.setBorder(BorderFactory.createEmptyBorder());
        PanelFactory.prepareComponent(headerLabel);
        contentPanel.add(headerLabel);
        nameField = new LabeledTextField2(Strings.decode(""), 100);
        nameField.addKeyListener(new EnterKeyListener2(this));
        contentPanel.add(PanelFactory.createVerticalStrut(5));
        contentPanel.add(nameField.getComponent());
        descriptionField = new LabeledTextField2(Strings.decode(""), 100);
        descriptionField.addKeyListener(new EnterKeyAdapter2(this));
        contentPanel.add(PanelFactory.createVerticalStrut(5));
        contentPanel.add(descriptionField.getComponent());
        valueField = new LabeledTextField2(Strings.decode(""), 100);
        valueField.addKeyListener(new EnterKeyListener3(this));
        contentPanel.add(PanelFactory.createVerticalStrut(5));
        contentPanel.add(valueField.getComponent());
        return contentPanel;
    }

    @Override
    public void onConfirm()
    {
        final String name = nameField.getText().trim();
        final String description = descriptionField.getText().trim();
        final String key = valueField.getText().trim();
        if(name.length() == 0)
        {
            nameField.requestFocus();
            return;
        }
        if(description.length() == 0)
        {
            descriptionField.requestFocus();
            return;
        }
        if(key.length() == 0)
        {
            valueField.requestFocus();
            return;
        }
        final NamedItem replacement = new NamedItem(name, description, key);
        if(entry != null)
        {
            NamedItem.map.remove(entry.getName());
            app.getItemStore().remove(entry);
        }
        NamedItem.map.put(replacement.getName(), replacement);
        app.getItemStore().add(replacement);
        app.getMainWindow().navigator.tree.refresh(true, true, Strings.decode(""));
        onEntryReplaced(entry, replacement);
        dispose();
    }

    public void onEntryReplaced(final NamedItem replaced, final NamedItem replacement) {}
}
