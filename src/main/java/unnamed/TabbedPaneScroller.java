package unnamed;

/** The tabbed pane of a TabContainer whose tabs stay in one row that scrolls. */
public class TabbedPaneScroller extends TabbedPaneToolTip {
    TabbedPaneScroller(TabContainer owner) {
        super(owner);
        setTabLayoutPolicy(SCROLL_TAB_LAYOUT);
    }
}
