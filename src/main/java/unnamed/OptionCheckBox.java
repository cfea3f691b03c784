/*
 * Check box whose text and tooltip come from a NamedItem's name and description, keeping the item
 * for getOption.
 */
package unnamed;

import javax.swing.JCheckBox;

/**
 * Check box for one option.
 */
class OptionCheckBox extends JCheckBox {
    private NamedItem option;

    public OptionCheckBox(NamedItem option) {
        this.option = option;
        setText(option.getName());
        setToolTipText(option.getDescription());
    }

    public NamedItem getOption() {
        return option;
    }
}
