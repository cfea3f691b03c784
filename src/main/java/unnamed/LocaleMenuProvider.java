/*
 * Builds one menu entry per available locale, labelled in the current locale's language. Each
 * entry gets a flag icon when a suitably sized flag loads, and a listener that switches to that
 * locale.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class LocaleMenuProvider implements ItemSource {
    final MenuBuilder owner;

    LocaleMenuProvider(MenuBuilder builder) {
        owner = builder;
    }

    public Titled[] getItems(Displayable menu) {
        List items = new ArrayList();
        Locale[] locales = LocaleManager.getAvailableLocales();
        for (Locale locale : locales) {
            MenuEntry2 entry;
            TrackedImage flag;

            // Example: with English current, the German locale is labelled "German".
            entry = menu.addItem(locale.getDisplayName(LocaleManager.getCurrentLocale()));
            flag = FlagLoader.loadFlag(locale);
            if (flag != null) {
                // Only flags of the expected size are used as icons
                if (flag.getWidth() == 18 && (flag.getHeight() == 11 || flag.getHeight() == 12)) {
                    entry.setIcon(flag.toIcon());
                } else {
                    flag.flush();
                }
            }
            entry.addActionListener(new LocaleActionListener(this, locale));
            items.add(entry);
        }
        return (Titled[]) items.toArray(new Titled[0]);
    }
}
