package unnamed;

/** A container that shows pages as tabs, as TabContainer does. */
public interface TabbedContainer {
}
