package unnamed;

/** The owner of an account group's submenu (MenuItemFactory). */
public interface MenuActionListener {
}
