package unnamed;

/**
 * Formats a message for the current item.
 */
class SessionTransform extends ItemBrowserPanel {

    final TabList owner;

    SessionTransform(TabList tabList, Application r, PropertyKey btnlist, ActionPanel btns)
    {
        super(r, btnlist, btns);
        owner = tabList;
    }

    @Override
    public String formatText(String str)
    {
        Item2 item = App.currentItem();
        return ActionLabels.getLocalizedText(item, Messages2.format(Strings.get(""), HtmlUtil.escapeXml(item.getName()), HtmlUtil.escapeXml("")));
    }
}
