package unnamed;

/**
 * Removes line breaks and fills time, date and text placeholders.
 */
class TimestampTransform extends ItemBrowserPanel {

    final TabList owner;

    TimestampTransform(TabList tabList, Application r, PropertyKey btnlist, ActionPanel btns)
    {
        super(r, btnlist, btns);
        owner = tabList;
    }

    @Override
    public String formatText(String str)
    {
        str = StringUtils.replace(str, "\n", "");
        str = StringUtils.replace(str, Strings.get(""), DateUtils.time());
        str = StringUtils.replace(str, Strings.get(""), DateUtils.nowDate());
        str = StringUtils.replace(str, Strings.get(""), Messages2.getText(Strings.get("")));
        return str;
    }
}
