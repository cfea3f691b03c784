/*
 * Keeps a static registry of locale bundles found as files or directories in two settings folders,
 * picks the current locale and notifies listeners when it changes. init must run first: it scans
 * the folders, falls back to the root locale when the default locale has no bundle, and installs
 * MessageBackend. A bundle loads the first time getBundle or getLoadedBundle returns it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocaleManager {

    private static UrlResourceBundle app = null;
    private static Locale currentLocale = LocaleBundle.ROOT;
    /**
     * Maps a Locale to its UrlResourceBundle. The first file registered for a locale is kept and
     * later ones are ignored.
     */
    private static Map map = new HashMap();
    private static Map translations = new HashMap();
    /**
     * Holds Refreshable listeners, which are called in the order they were added.
     */
    private static List listeners = new ArrayList();

    public static void init() {
        scanLocaleDirs();
        currentLocale = Locale.getDefault();
        if (!map.containsKey(currentLocale)) {
            currentLocale = LocaleBundle.ROOT;
        }
        if (!map.containsKey(LocaleBundle.ROOT)) {
            // A root bundle is required whatever locale was chosen.
            ErrorReporter2.fatal(Strings.text(""));
        }
        app = getBundle(currentLocale);
        Log.logInfo(Strings.text("") + app);
        Messages2.setBackend(new MessageBackend());
    }

    public static File getLocaleFile(Locale locale) {
        return new File(AppSettings.getFileEnsuringDir(Strings.text("")), LocaleBundle.keyFor(locale) + Strings.text(""));
    }

    private static void scanLocaleDirs() {
        // The folders are scanned in this order, so a locale found in the first folder shadows the
        // same locale in the second.
        File[] localeDirs = { AppSettings.getFileEnsuringDir(Strings.text("")),
                AppSettings.getFileEnsuringDir(Strings.text(""))};
        for (File dir : localeDirs) {
            for (File file : dir.listFiles()) {
                if (!FileUtil.isSkippable(file)) {
                    if (FileUtil.hasExtension(file, Strings.text("")) || file.isDirectory()) {
                        registerLocaleFile(file);
                    }
                }
            }
        }
    }

    public static boolean hasTranslation(String s) {
        return translations.containsKey(s);
    }

    public static String getTranslation(String s) {
        return (String) translations.get(s);
    }

    public static void registerLocaleFile(File file) {
        Locale locale = getLocale(file.getName());
        if (locale != null && !map.containsKey(locale)) {
            map.put(locale, new UrlResourceBundle(locale, file));
        }
    }

    public static void addListener(Refreshable listener) {
        listeners.add(listener);
    }

    public static void notifyListeners() {
        // Iterates over a copy, so a listener that registers another listener during refresh
        // doesn't disturb the loop.
        for (Refreshable listener : (Refreshable[]) listeners.toArray(new Refreshable[0])) {
            listener.refresh();
        }
    }

    public static Locale getLocale(String s) {
        String baseName = FileUtil.stripExtension(s);
        // Example: "de_AT" plus extension gives language de and country AT, while "fr" gives
        // language fr only. Only the first underscore splits.
        if (baseName.indexOf("_") == -1) {
            return new Locale(baseName);
        }
        return new Locale(baseName.substring(0, baseName.indexOf("_")), baseName.substring(baseName.indexOf("_") + 1));
    }

    public static Locale[] getAvailableLocales() {
        return (Locale[]) map.keySet().toArray(new Locale[0]);
    }

    public static synchronized void setLocale(final Locale locale) {
        // Choosing the current locale again does nothing.
        if (!locale.equals(currentLocale)) {
            Locale.setDefault(locale);
            final UrlResourceBundle bundle = getBundle(locale);
            currentLocale = locale;
            app = (bundle == null) ? getDefaultBundle() : bundle;
            if (currentLocale != null) {
                // Stored as the language and country joined by a space, e.g. "de AT".
                ConfigStore.setProperty(Strings.text(""), currentLocale.getLanguage() + " " + currentLocale.getCountry());
            }
            if (App.instance != null) {
                App.instance.refreshLocale();
            }
            // Runs in this order: root overrides, then the current bundle's overrides, then the
            // listeners.
            getDefaultBundle().applyOverrides();
            app.applyOverrides();
            notifyListeners();
        }
    }

    public static Locale getCurrentLocale() {
        return currentLocale;
    }

    public static UrlResourceBundle getCurrentBundle() {
        return app;
    }

    public static UrlResourceBundle getDefaultBundle() {
        return getBundle(LocaleBundle.ROOT);
    }

    public static UrlResourceBundle getBundle(Locale locale) {
        UrlResourceBundle bundle = (UrlResourceBundle) map.get(locale);
        // A missing non-root locale is logged and answered with the root bundle. A missing root
        // bundle ends the process with status 1.
        if (bundle == null) {
            if (!LocaleBundle.ROOT.equals(locale)) {
                System.err.println(Strings.text("") + locale + Strings.text(""));
                return getDefaultBundle();
            }
            System.err.println(Strings.text(""));
            System.exit(1);
        }
        if (!bundle.isLoaded()) {
            bundle.load();
        }
        return bundle;
    }

    /**
     * Unlike getBundle, returns null for an unknown locale rather than falling back.
     */
    public static UrlResourceBundle getLoadedBundle(Locale locale) {
        UrlResourceBundle bundle;
        bundle = (UrlResourceBundle) map.get(locale);
        if (bundle != null && !bundle.isLoaded()) {
            bundle.load();
        }
        return bundle;
    }
}
