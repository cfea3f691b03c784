/*
 * Both methods read UIManager's installed look-and-feels: lookup matches a key to an entry's name,
 * and validKeys lists those names, so each listed key is one that lookup resolves.
 */
package unnamed;

import javax.swing.UIManager;

/** Looks up a look-and-feel's class by its key: the name of an installed look-and-feel. */
public class OptionLookup {
    public static String lookup(String key) throws ClassNotFoundException {
        UIManager.LookAndFeelInfo[] all = UIManager.getInstalledLookAndFeels();
        for (int i = 0; i < all.length; i++) {
            // Case is ignored, and the first entry with a matching name wins.
            if (all[i].getName().equalsIgnoreCase(key))
                return all[i].getClassName();
        }
        throw new ClassNotFoundException(key);
    }

    public static String[] validKeys() {
        UIManager.LookAndFeelInfo[] all = UIManager.getInstalledLookAndFeels();
        String[] keys = new String[all.length];
        for (int i = 0; i < all.length; i++)
            keys[i] = all[i].getName();
        return keys;
    }
}
