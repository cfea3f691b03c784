package unnamed;

/** A menu container that a MenuBuilder fills from its XML file. */
public interface RefreshableView extends Displayable {
    void refresh();

    void removeAll();

    void updateUI();

    void setEnabled(boolean enabled);
}
