/*
 * Formats log messages into wrapped text lines and gives each finished line to the subclass's
 * write method. Message and exception text are XML-escaped and stripped of tabs before wrapping.
 * The source name is inserted as given.
 */
package unnamed;

public abstract class EncodedLogger implements Logger2 {
    public EncodedLogger() {
    }

    public void info(String source, String message) {
        this.writeLog(source, Strings.get("") + this.encode(message) + Strings.get(""));
    }

    public void error(String source, String message, Exception exception) {
        // A null exception is logged in the plain message format, without the exception part.
        if (exception != null) {
            this.writeLog(source, Strings.get("") + this.encode(message) + Strings.get("") + this.encode(exception.toString()) + Strings.get(""));
        } else {
            this.writeLog(source, Strings.get("") + this.encode(message) + Strings.get(""));
        }

    }

    public void debug(String source, String message) {
        this.writeLog(source, Strings.get("") + this.encode(message) + Strings.get(""));
    }

    private void writeLog(String source, String body) {
        this.write(Strings.get("") + source + Strings.get("") + body + Strings.get(""));
    }

    public abstract void write(String line);

    private String encode(String text) {
        // Escaping happens first, and tabs are stripped from the escaped result.
        return HtmlUtil.stripTabs(HtmlUtil.escapeXml(text));
    }
}
