/*
 * A Logger2 that prints info and debug messages to standard output tagged with the source name,
 * and passes errors and their exception to ErrorReporter2.
 */
package unnamed;

final class ConsoleLogger implements Logger2 {
    ConsoleLogger() {
    }

    public void info(String source, String message) {
        System.out.println(Strings.text("") + source + "] " + message);
    }

    public void debug(String source, String message) {
        System.out.println(Strings.text("") + source + "] " + message);
    }

    public void error(String source, String message, Exception ex) {
        ErrorReporter2.report("[" + source + "] " + message, ex);
    }
}
