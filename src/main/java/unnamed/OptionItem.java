package unnamed;

import javax.swing.AbstractButton;

/** A settings entry with a button that may belong to its container's button group. */
public interface OptionItem {
    boolean isGrouped();

    AbstractButton getButton();
}
