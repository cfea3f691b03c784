package unnamed;

/** A menu entry that refreshes its title and state before its menu is shown. */
public interface Titled {
    void refresh();
}
