/*
 * Loads key bindings from an XML settings file at startup, registering one hot key per matching
 * tag; any failure is logged and reported, not rethrown.
 */
package unnamed;

import java.io.IOException;

import javax.swing.KeyStroke;

public class KeyBindingLoader {
    public static void init() {
        // Load key bindings
        Log2.print(Strings.decode(""));
        try {
            if (!Strings.decode("").isEmpty()) // the bindings file's name is a hidden text
                loadBindings();
            Log2.print(Strings.decode(""));
        } catch (Exception e) {
            Log2.print(Strings.decode(""));
            ErrorReporter2.handleException(Strings.decode(""));
        }
    }

    private static void loadBindings() throws IOException, LocatedException {
        XmlReader xml = XmlReader.fromFile(AppSettings.getFileEnsuringDir(Strings.decode("")));
        while (xml.notEndDocument()) {
            if (xml.isStartTagNamed(Strings.decode(""))) {
                String event = xml.getAttribute(Strings.decode(""));
                String keySequence = xml.getAttribute(Strings.decode(""));
                // KeyStroke.getKeyStroke returns null for key text it cannot parse, and that null
                // is passed on to HotKeys.register as is.
                HotKeys.register(KeyStroke.getKeyStroke(keySequence), new EventAction(event));
            }
            // Advancing on every pass, matched or not, is what moves the loop to the document end.
            xml.next();
        }
    }
}
