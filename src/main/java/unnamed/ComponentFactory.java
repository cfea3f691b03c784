package unnamed;

/** The entries of an AWT menu (LabelledMenu). */
public class ComponentFactory {

    public static WidgetValue createDocumentNode(LabelledMenu menu, String key) {
        return new WidgetValue(menu, key);
    }

    public static MenuEntry createLookup(LabelledMenu menu, String key) {
        return new WidgetValue(menu, key);
    }

    public static MenuEntry2 createEntryModel(LabelledMenu menu, String key) {
        return new LabelledMenuItem(menu, key);
    }

    public static Child createStyledCell(LabelledMenu menu, String key) {
        return new LabelledMenu(menu, key);
    }

    /** AWT tells no menu when it opens: the source fills the submenu once, now. */
    public static Child createWithContext(LabelledMenu menu, String key, ItemSource source) {
        LabelledMenu submenu = new LabelledMenu(menu, key);
        source.getItems(submenu);
        return submenu;
    }
}
