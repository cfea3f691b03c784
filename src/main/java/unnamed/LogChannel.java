/*
 * Sends each message to every listener that Log2 returns, tagged with the channel's name. Debug
 * lines are dropped unless Debug is enabled, and errors always reach listeners as an Exception.
 */
package unnamed;

/**
 * A named log channel: hands its lines to the Logger2 listeners that Log2 keeps.
 */
public class LogChannel {
    private final String name;

    public LogChannel(String name) {
        this.name = name;
    }

    public void log(String message) {
        // Listeners are fetched again on every call and never kept by the channel.
        Logger2[] listeners = Log2.getListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].info(name, message);
        }
    }

    /** Sent only while debugging is enabled. */
    public void debug(String message) {
        if (!Debug.isEnabled()) {
            return;
        }
        Logger2[] listeners = Log2.getListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].debug(name, message);
        }
    }

    public void logDebug(String message) {
        debug(message);
    }

    public void logError(String message, Throwable t) {
        error(message, t);
    }

    public void error(String message, Throwable t) {
        // Null stays null and an Exception passes through as it is; any other Throwable, such as
        // an Error, is wrapped in a new Exception with it as the cause.
        Exception e = (t == null || t instanceof Exception) ? (Exception) t : new Exception(t);
        Logger2[] listeners = Log2.getListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].error(name, message, e);
        }
    }
}
