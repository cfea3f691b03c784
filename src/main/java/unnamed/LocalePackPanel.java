/*
 * Window for downloading and switching locale packs. showLocaleWindow builds the panel and its
 * frame and starts a LocaleLoader; fetchLocaleList reads a remote XML index into availableLocales,
 * and installLocale downloads one pack, records it in installedLocales and, if the user agrees,
 * switches the locale. Progress and results are written to the log pane.
 */
package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LocalePackPanel extends JPanel {
  HtmlLogPane view;

  /**
   * Locales listed in the remote index, in document order; filled by readLocaleEntries.
   */
  List availableLocales = new ArrayList();

  /**
   * Locales installed while this panel lives; installLocale checks it to skip a repeat download.
   */
  List installedLocales = new ArrayList();

  /**
   * One shared frame: a still-visible frame is brought to the front instead of opening a second
   * window.
   */
  private static JFrame frame;

  public static void showLocaleWindow() {
    if (frame != null && frame.isVisible()) {
      frame.toFront();
    } else {
      LocalePackPanel panel = new LocalePackPanel();
      frame = WindowUtils2.createFrame(panel, Messages2
          .getText(StringDecoder.decode("")), 400, 300);
      panel.start();
    }
  }

  private LocalePackPanel() {
    setLayout(new BorderLayout());
    view = new LocaleLogPane(this);
    add(view.getScrollPane());
  }

  final void installLocale(String lang) {
    Locale locale = LocaleManager.getLocale(lang);
    if (installedLocales.contains(locale)) {
      view.append(Messages2.format(StringDecoder.decode(""), locale
          .getDisplayName()));
    } else {
      URL url = FileUrlUtils.toUrl(StringDecoder.decode("") + lang
          + StringDecoder.decode(""));
      File file = LocaleManager.getLocaleFile(locale);
      boolean success = FileDownloader.downloadFileIfAbsent(url, file);
      view.append(Messages2.format(
          success ? StringDecoder.decode("") : StringDecoder.decode(""), locale
              .getDisplayName()));
      // Only a successful fetch marks the locale installed and registers its file, so a failed one
      // can be tried again.
      if (success) {
        installedLocales.add(locale);
        LocaleManager.registerLocaleFile(file);
        int answer = JOptionPane.showConfirmDialog(this, Messages2.format(
            StringDecoder.decode(""), locale.getDisplayName()), Messages2
            .getText(StringDecoder.decode("")), JOptionPane.YES_NO_OPTION);
        // Declining keeps the current locale, but the pack stays registered.
        if (answer == JOptionPane.YES_OPTION) {
          LocaleManager.setLocale(locale);
          ChatBridge.refresh();
        }
      }
    }
  }

  final void fetchLocaleList() throws IOException, LocatedException {
    URL url = new URL(StringDecoder.decode(""));
    XmlReader reader = new XmlReader(url);
    while (reader.notEndDocument()) {
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        // Only sections whose attribute equals the text of this fixed number are read; other
        // sections are passed over tag by tag.
        if (reader.attributeEquals(StringDecoder.decode(""), String
            .valueOf(20091118L))) {
          readLocaleEntries(reader);
        }
      }
      reader.next();
    }
  }

  private void readLocaleEntries(XmlReader reader) throws IOException, LocatedException {
    // Stops at the section's end tag or the document end; the next call in fetchLocaleList then
    // steps past it.
    while (!reader.isEndTagOrDocument(StringDecoder.decode(""))) {
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        String lang = FileUtil.stripExtension(reader.getAttribute(StringDecoder.decode("")));
        availableLocales.add(LocaleManager.getLocale(lang));
      }
      reader.next();
    }
  }

  private void start() {
    new LocaleLoader(this).start();
  }
}
