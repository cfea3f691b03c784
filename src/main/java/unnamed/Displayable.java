package unnamed;

/** A menu container that makes its own entries; MenuBuilder fills it from the menu file. */
public interface Displayable {
    MenuEntry2 addItem(String key);

    CheckItem addCheckItem(String key);

    MenuEntry addRadioItem(String key);

    Child addMenu(String key);

    /** A submenu that the source fills each time it opens. */
    Child addDynamicMenu(String key, ItemSource source);

    void addSeparator();
}
