package unnamed;

/**
 * Expands placeholders in outgoing text and appends an encoded signature.
 */
class SignedTransform extends ItemBrowserPanel {

    final TabList owner;

    SignedTransform(TabList tabList, Application r, PropertyKey btnlist, ActionPanel btns)
    {
        super(r, btnlist, btns);
        owner = tabList;
    }

    @Override
    public String formatText(String str)
    {
        Item2 item = App.currentItem();
        str = StringUtils.replace(str, Strings.get(""), DateUtils.time());
        str = StringUtils.replace(str, Strings.get(""), DateUtils.nowDate());
        str = ActionLabels.formatText(item, str);
        String weblink = Messages2.getText(Strings.get(""));
        String signature = Encoder.encode(Strings.get("") + weblink
                            + Strings.get(""), false);
        if (str.indexOf(Strings.get("")) != -1) {
            String path = ActionLabels.getPath(item);
            String line = Messages2.format(Strings.get(""), path, "");
            str = StringUtils.replace(str, Strings.get(""), line);
        }

        str = StringUtils.replace(str, Strings.get(""), signature);
        return str;
    }
}
