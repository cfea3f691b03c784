package unnamed;

/**
 * Applies a fixed series of text replacements.
 */
class ReplacingTransform extends ItemBrowserPanel {

    final TabList owner;

    ReplacingTransform(TabList tabList, Application r, PropertyKey btnlist, ActionPanel btns)
    {
        super(r, btnlist, btns);
        owner = tabList;
    }

    @Override
    public boolean allowsListed()
    {
        return false;
    }

    @Override
    public String formatText(String str)
    {
        str = StringUtils.replace(str, Strings.get(""), Strings.get(""));
        str = StringUtils.replace(str, Strings.get(""), Strings.get(""));
        str = StringUtils.replace(str, Strings.get(""), Strings.get(""));
        str = StringUtils.replace(str, Strings.get(""), Strings.get(""));
        str = StringUtils.replace(str, Strings.get(""), Strings.get(""));
        return str;
    }
}
