/*
 * Serves each key from the current locale's bundle and falls back to the default bundle. Its key
 * list is the union of both bundles' keys.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Messages2's backend: a text from the current locale's bundle, else from the default bundle.
 */
class MessageBackend extends ResourceBundle {

    protected Object handleGetObject(String key) {
        ResourceBundle bundle = LocaleManager.getCurrentBundle();
        if (!bundle.containsKey(key)) {
            bundle = LocaleManager.getDefaultBundle();
        }
        // Returns null when neither bundle has the key, which makes ResourceBundle.getString throw
        // MissingResourceException.
        return bundle.containsKey(key) ? bundle.getObject(key) : null;
    }

    public Enumeration<String> getKeys() {
        Set<String> keys = new HashSet<String>(LocaleManager.getDefaultBundle().keySet());
        keys.addAll(LocaleManager.getCurrentBundle().keySet());
        return Collections.enumeration(keys);
    }
}
