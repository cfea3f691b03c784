/*
 * Static logging facade: five named LogChannel constants, and shortcuts that all go to the logger
 * channel. info, logInfo and logInfoLine log plainly, while debugIfEnabled and traceIfEnabled both
 * use debug, so tracing has no level of its own.
 */
package unnamed;

/**
 * The program's log: static shortcuts to the main channel, and the named channels.
 */
public class Log {
    public static final LogChannel logger = new LogChannel("logger");
    public static final LogChannel CONNECTIONS = new LogChannel("CONNECTIONS");
    public static final LogChannel WEBCAM = new LogChannel("WEBCAM");
    public static final LogChannel nowPlaying = new LogChannel("nowPlaying");
    public static final LogChannel spellCheck = new LogChannel("spellCheck");

    public static void info(String message) {
        logger.log(message);
    }

    public static void logInfo(String message) {
        logger.log(message);
    }

    public static void logInfoLine(String line) {
        logger.log(line);
    }

    public static void debugIfEnabled(String message) {
        logger.debug(message);
    }

    public static void traceIfEnabled(String message) {
        logger.debug(message);
    }

    /**
     * Passes a null throwable, the same as error(message, t) with no cause.
     */
    public static void error(String message) {
        logger.error(message, null);
    }

    public static void error(String message, Throwable t) {
        logger.error(message, t);
    }
}
