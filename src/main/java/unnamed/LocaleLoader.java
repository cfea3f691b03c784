package unnamed;

import java.util.Iterator;
import java.util.Locale;

/** Fetches the list of downloadable language packs, then lists them in the panel as links to install. */
class LocaleLoader extends Thread {
  final LocalePackPanel owner;

  LocaleLoader(LocalePackPanel owner) {
    this.owner = owner;
    setDaemon(true);
  }

  public void run() {
    try {
      owner.fetchLocaleList();
      for (Iterator it = owner.availableLocales.iterator(); it.hasNext();) {
        Locale locale = (Locale) it.next();
        owner.view.append(StringDecoder.decode("") + LocaleBundle.keyFor(locale) + StringDecoder.decode("")
            + locale.getDisplayName() + StringDecoder.decode(""));
      }
    } catch (Exception e) {
      owner.view.append(Messages2.format(StringDecoder.decode(""), e.toString()));
    }
  }
}
