/*
 * Static front end to a single optional window engine. init picks one implementation from
 * configuration properties and starts it. Every other method does nothing until an engine exists.
 * dispose clears it so init can choose again.
 */
package unnamed;

import java.awt.event.ActionListener;

public class ChatBridge {
    /**
     * Shared engine. Null means inactive, and every public call checks it first.
     */
    private static PositionedWindow engine;

    public static boolean enabled = true;

    public static void init() {
        // Repeated calls return early once an engine is set.
        if (engine != null) {
            return;
        }

        if (!enabled) {
            System.err.println(Strings.decode(""));
            return;
        }

        try {
            // The three checks are not else-if, so if several properties match, the last matching
            // one wins.
            if (ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) {
                engine = new TrayIconController();
            }
            if (ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) {
                engine = new TrayIconHolder();
            }
            if (ConfigStore.propertyEquals(Strings.decode(""), Strings.decode(""))) {
                engine = new TrayController();
            }

            if (engine != null) {
                Log.info(Strings.decode("") + ConfigStore.getProperty(Strings.decode("")));
                restart();
            }
            else {
                Log.info(Strings.decode(""));
            }
        }
        catch (NoClassDefFoundError e) {
            System.err.println(Strings.decode(""));
        }
        catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            System.err.println(Strings.decode(""));
        }
        catch (Throwable e) {
            System.err.println(Strings.decode(""));
            e.printStackTrace();
        }
    }

    public static void stopEngine() {
        if (isActive()) {
            // Stopping only lays out the engine's content. The engine reference stays set, so
            // isActive remains true.
            engine.layoutContent();
        }
    }

    public static boolean isActive() {
        return engine != null;
    }

    public static void sendMessage(String message) {
        if (isActive()) {
            engine.setLabel(message);
        }
    }

    public static ActionListener createListener() {
        return new BridgeActionListener();
    }

    /**
     * Switches the main window between hidden and shown. Showing needs App.instance; if it is null
     * nothing happens.
     */
    public static void toggleTrack() {
        if (App.isWindowVisible()) {
            App.hideWindow();
        }
        else if (App.instance != null) {
            App.instance.showWindow();
        }
    }

    /**
     * Sends the default icon location to the engine. When the boolean setting is on and the
     * current application is connected, the server root's image location is sent instead. Errors
     * are printed, not thrown.
     */
    public static void sendLocation() {
        if (isActive()) {
            try {
                String url = IconLoader.getIcon(Strings.decode("")).getLocation();
                if (ConfigStore.getBoolean(Strings.decode(""))) {
                    Application application = App.getCurrentApplication();
                    if (application != null && application.isConnected()) {
                        url = ImageLoader.getImageLocation(application.getConnection(), application.getServerRoot().getId());
                    }
                }
                engine.setPosition(url);
            }
            catch (Exception e) {
                System.err.println(Strings.decode(""));
                e.printStackTrace();
            }
        }
    }

    /**
     * Reactivates the current engine. Any Throwable is caught and printed.
     */
    public static void restart() {
        if (isActive()) {
            try {
                engine.onActivated();
            }
            catch (Throwable e) {
                System.err.println(Strings.decode(""));
                e.printStackTrace();
            }
        }
    }

    public static void dispose() {
        if (isActive()) {
            engine.dispose();
            // Nulling the engine lets a later init create a fresh one.
            engine = null;
        }
    }

    public static void refresh() {
        if (isActive() && engine != null) {
            engine.invoke();
        }
    }
}
