package unnamed;

import java.awt.Menu;
import java.awt.MenuItem;

import javax.swing.Icon;

public class LabelledMenu extends Menu implements Child 
{

    private String labelKey = null;

    public LabelledMenu(Displayable parent, String labelKey) 
    {
        super(Messages2.translate(labelKey));
        this.labelKey = labelKey;
        if (parent instanceof Menu)
            ((Menu) parent).add(this);
        else
            throw new RuntimeException(Strings.decode("") + parent);
    }

    public void setIcon(Icon icon) {
    }

    public void setMnemonic(int mnemonic) {
    }

    public void setVisible(boolean visible) {
    }

    public void invoke() {
        for (int i = 0; i < getItemCount(); i++) {
            MenuItem item = getItem(i);
            if (item instanceof Callback)
                ((Callback) item).invoke();
        }

        if (labelKey != null)
            setLabel(Messages2.getText(labelKey));
    }

    public String toString() {
        return Strings.decode("") + labelKey + "]";
    }

    public void refresh() {
    }

    public WidgetValue addCheckItem(String s)
    {
        return ComponentFactory.createDocumentNode(this, s);
    }

    public MenuEntry addRadioItem(String s)
    {
        return ComponentFactory.createLookup(this, s);
    }

    public MenuEntry2 addItem(String s)
    {
        return ComponentFactory.createEntryModel(this, s);
    }

    public Child addMenu(String s)
    {
        return ComponentFactory.createStyledCell(this, s);
    }

    public Child addDynamicMenu(String s, ItemSource i)
    {
        return ComponentFactory.createWithContext(this, s, i);
    }

}
