/*
 * A document menu builder that lists only items flagged LISTED that aren't hardcore, disables the
 * ones the session window already targets, and adds a chosen item to that window.
 */
package unnamed;

class TreeFilter extends DocumentMenuBuilder {
    final SessionWindow handler;
    final MainMenu owner;

    TreeFilter(MainMenu menu, Application application, boolean flag1, boolean flag2, boolean flag3, boolean flag4, SessionWindow window) {
        super(application, flag1, flag2, flag3, flag4);
        owner = menu;
        handler = window;
    }

    @Override
    public boolean isDisabledFor(SourceItem source) {
        Item2 item;

        // Each of these casts expects an Item2. Any other SourceItem throws ClassCastException.
        item = (Item2) source;
        return handler.containsTarget(item);
    }

    @Override
    public void performAction(SourceItem source) {
        Item2 item;

        item = (Item2) source;
        handler.addItem(item);
    }

    @Override
    public boolean shouldInclude(SourceItem source) {
        Item2 item;

        item = (Item2) source;
        return item.hasFlag(ImageFlag.LISTED) && !item.isHardcore();
    }
}
