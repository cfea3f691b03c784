package unnamed;

import javax.swing.AbstractButton;

/** A radio item: a check item that joins a button group through its button (null where there is none). */
public interface MenuEntry extends CheckItem {
    AbstractButton getButton();
}
