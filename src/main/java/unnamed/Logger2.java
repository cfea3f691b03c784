package unnamed;

/**
 * Logging interface.
 */
public interface Logger2 {

    /**
     * Logs an info message.
     *
     * @param group   the group that's logging the message.
     * @param message the message.
     */
    void info(String group, String message);

    /**
     * Logs a debug message.
     *
     * @param group   the group that's logging the message.
     * @param message the message.
     */
    void debug(String group, String message);

    /**
     * Logs an error message.
     *
     * @param group     the group that's logging the message.
     * @param message   the message.
     * @param throwable the throwable of the message.
     */
    void error(String group, String message, Exception throwable);
}
