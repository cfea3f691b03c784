package unnamed;

/**
 * Replaces the whole text with a fixed string.
 */
class EmptyTransform extends ItemBrowserPanel {

    final TabList owner;

    EmptyTransform(TabList tabList, Application r, PropertyKey btnlist, ActionPanel btns)
    {
        super(r, btnlist, btns);
        owner = tabList;
    }

    @Override
    public String formatText(String str)
    {
        return Strings.get("");
    }
}
