/*
 * A radio button paired with a combo box, one entry in LookAndFeelPanel's button group, which
 * stands for a "key:value" choice. The radio button joins the group's button group, so selecting
 * one panel deselects the others. setValueFromString selects this panel when the key matches, and
 * getValueString turns its current state back into the same form.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

class RadioComboPanel extends JPanel {

    JRadioButton radioButton;

    ComboBox valueCombo;

    private String key;

    final LookAndFeelPanel group;

    public RadioComboPanel(LookAndFeelPanel _group, String title, String p_key, String[] items)
    {
        super();
        group = _group;
        key   = p_key;

        setLayout(new BorderLayout());

        radioButton = PanelFactory.createRadioButton();
        radioButton.setText(title);
        radioButton.setPreferredSize(new Dimension(170, 20));
        radioButton.addChangeListener(new ComboResetListener(this, _group));
        _group.buttonGroup.add(radioButton);

        valueCombo = new ComboBox();
        // A blank entry comes first, before the given items.
        valueCombo.addItem("");
        valueCombo.addItems(items);
        valueCombo.addItemListener(new ComboSelectListener(this, _group));
        valueCombo.addComponent(radioButton, Strings.decode(""));

        add(valueCombo.getComponent());
    }

    // Expects "key:value"; selects the value only when the key matches this panel's key
    public void setValueFromString(String paramString)
    {
        if(paramString != null)
            if(paramString.indexOf(":") == -1)
                new IllegalArgumentException(Strings.decode("") + paramString).printStackTrace();
            else
            {
                // The string splits at the first colon, so the value may itself contain colons:
                // "font:a:b" gives key "font" and value "a:b".
                String s = paramString.substring(0, paramString.indexOf(":"));
                String s1 = paramString.substring(paramString.indexOf(":") + 1);
                // Keys are compared ignoring case and null-safely. Strings with a different key
                // are ignored, so the same string can be passed to every panel and only the
                // matching one selects itself.
                if(StringUtils.equalsIgnoreCaseNullSafe(s, key))
                {
                    valueCombo.setSelectedValue(s1, true);
                    radioButton.setSelected(true);
                }
            }
    }

    public boolean isSelected()
    {
        return radioButton.isSelected();
    }

    public String getValueString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(key);
        stringbuffer.append(":");
        // The cast needs the combo's selected item to be a String.
        stringbuffer.append((String) valueCombo.getSelectedItem());
        return stringbuffer.toString();
    }

}
