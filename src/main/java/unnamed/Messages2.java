package unnamed;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The program's localiser: looks texts up by key in the backend bundle (LocaleManager sets it);
 * a key it can't find comes back as given.
 */
public class Messages2 {
    private static ResourceBundle backend;

    public static void setBackend(ResourceBundle bundle) {
        backend = bundle;
    }

    /** The text for key, or null (nullIfMissing) or the key itself when there is none. */
    public static String lookup(String key, boolean nullIfMissing) {
        if (backend != null) {
            try {
                return backend.getString(key);
            } catch (MissingResourceException e) {
            }
        }
        return nullIfMissing ? null : key;
    }

    public static String getText(String key) {
        return lookup(key, false);
    }

    public static String translate(String key) {
        return getText(key);
    }

    public static String format(String key, Object... args) {
        return MessageFormat.format(getText(key), args);
    }

    public static String formatLong(String key, long value) {
        return format(key, Long.valueOf(value));
    }

    /** Replaces each ${key} in text by the text for key. */
    public static String expandTokens(String text) {
        StringBuilder result = new StringBuilder();
        int start = 0;
        int open;
        while ((open = text.indexOf("${", start)) != -1 && text.indexOf('}', open) != -1) {
            int close = text.indexOf('}', open);
            result.append(text, start, open).append(getText(text.substring(open + 2, close)));
            start = close + 1;
        }
        return result.append(text.substring(start)).toString();
    }
}
