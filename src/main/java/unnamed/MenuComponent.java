package unnamed;

/** An entry of a built menu, kept by its key for later changes. */
public interface MenuComponent {
    void setEnabled(boolean enabled);
}
