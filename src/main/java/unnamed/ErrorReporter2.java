/*
 * Every reporting method ends in handOn, which prints the message and any stack trace to standard
 * error, then passes them to the one registered ErrorReporter3. Only fatal sets the fatal flag.
 * Most of the public methods are plain aliases of report. Until register has been called, errors
 * are only printed.
 */
package unnamed;

/**
 * Reports errors: prints them and hands them to the registered reporter (ErrorReporter, once
 * FileCleanup.runCleanupTask has registered it).
 */
public class ErrorReporter2 {
    /**
     * Only one reporter is held: a later register replaces the earlier one, and registering null
     * stops the handing on.
     */
    private static ErrorReporter3 reporter;

    public static void register(ErrorReporter3 errorReporter) {
        reporter = errorReporter;
    }

    public static void report(String message, Throwable t) {
        handOn(message, t, false);
    }

    public static void report(String message) {
        handOn(message, null, false);
    }

    public static void report(Throwable t) {
        // The throwable's toString serves as the message.
        handOn(String.valueOf(t), t, false);
    }

    public static void reportError(String message, Throwable t) {
        report(message, t);
    }

    public static void reportException(Throwable t) {
        report(t);
    }

    public static void logError(String message, Throwable t) {
        report(message, t);
    }

    public static void logException(Throwable t) {
        report(t);
    }

    public static void warn(String message, Throwable t) {
        report(message, t);
    }

    public static void handleException(String message) {
        report(message);
    }

    public static void reportMessage(String message) {
        report(message);
    }

    public static void fatal(String message) {
        handOn(message, null, true);
    }

    /** Errors of the same type thrown at the same place share a key. */
    public static String keyFor(Throwable t) {
        // Every report without a throwable shares this one key.
        if (t == null) {
            return "";
        }
        // The key is the class name followed by each stack frame on its own line. Two errors with
        // different messages but the same class and call path get the same key, while a different
        // path gives a different key.
        StringBuilder key = new StringBuilder(t.getClass().getName());
        StackTraceElement[] frames = t.getStackTrace();
        for (int i = 0; i < frames.length; i++) {
            key.append('\n').append(frames[i]);
        }
        return key.toString();
    }

    private static void handOn(String message, Throwable t, boolean fatal) {
        System.err.println(message);
        if (t != null) {
            t.printStackTrace();
        }
        // Printing comes first, so the error is seen even when no reporter is registered.
        if (reporter != null) {
            reporter.report(message, t, fatal);
        }
    }
}
