/*
 * An item browser panel that formats each text by asking ActionLabels for a title built from the
 * application's current item and that text.
 */
package unnamed;

class StringTranslator extends ItemBrowserPanel
{

    final TabList tabList;

    StringTranslator(TabList _this, Application controller, PropertyKey iconStrip, ActionPanel actionPanel)
    {
        super(controller, iconStrip, actionPanel);
        tabList = _this;
    }

    @Override
    public String formatText(String s)
    {
        return ActionLabels.getTitleFor(App.currentItem(), s);
    }
}
