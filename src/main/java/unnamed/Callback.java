package unnamed;

/** Something that is run on request, such as a menu item refreshing itself. */
public interface Callback {
    void invoke();
}
