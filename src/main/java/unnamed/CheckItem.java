package unnamed;

/** A menu item with a check mark. */
public interface CheckItem extends MenuEntry2 {
    void setSelected(boolean selected);

    boolean isSelected();
}
