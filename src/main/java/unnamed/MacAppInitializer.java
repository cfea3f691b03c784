/*
 * Sets up Mac integration in three steps: it registers the quit, preferences and about handlers,
 * builds the Mac application object with its toolbar and theme, and copies one UI default border
 * under another key. Failures in the first two steps are caught, so the steps after them still
 * run.
 */
package unnamed;

import com.apple.mrj.MRJApplicationUtils;

import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Registers Mac application handlers and adjusts UI defaults.
 */
public class MacAppInitializer {
    public static void init() {
        try {
            MRJApplicationUtils.registerQuitHandler(new QuitHandler());
            MRJApplicationUtils.registerPrefsHandler(new PrefsHandlerImpl());
            MRJApplicationUtils.registerAboutHandler(new AboutHandler());
        } catch (Throwable t) {
            ErrorReporter2.report(Strings.decode(""), t);
        }

        try {
            // create Mac application class instance
            MacApp app = new MacApp(new AppModel());
            app.registerToolbar(Strings.decode(""));

            ThemeManager.register((AppModel) app.getModel());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Border border = UIManager.getBorder(Strings.decode(""));
        if (border != null) {
            UIManager.put(Strings.decode(""), border);
        }
    }
}
