/*
 * Turns log messages into XML entry elements and queues them on the ticker of a ClientContext.
 * Every level method, request and response logging included, goes through writeEntry. It checks a
 * ConfigStore flag, can localize the text, blanks control characters, and stamps time, level,
 * source and a per-instance sequence number before enqueueing the element. Request and response
 * messages are logged at debug level.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityLogger implements Logger {

	/**
	 * One formatter is shared by every logger instance. SimpleDateFormat keeps mutable state, so
	 * writeEntry formats under a lock on it.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(Strings.decode(""));

	private ClientContext output;

	private String source;

	/**
	 * Counts entries written by this instance. It is incremented before use, so the first entry
	 * carries 1.
	 */
	private long sequence;

	public ActivityLogger(ClientContext output, String source) {
		this.output = output;
		this.source = source;
	}

	public void logInfo(String message) {
		writeEntry(Strings.decode(""), message);
	}

	public void logWarning(String message) {
		writeEntry(Strings.decode(""), message);
	}

	public void logError(String message) {
		writeEntry(Strings.decode(""), message);
	}

	public void logDebug(String message) {
		writeEntry(Strings.decode(""), message);
	}

	public void logRequest(String message) {
		logDebug(message);
	}

	public void logResponse(String message) {
		logDebug(message);
	}

	public boolean isLoggingEnabled() {
		return ConfigStore.getBoolean(Strings.decode(""));
	}

	private void writeEntry(String level, String message) {
		// The flag is read on each call, so switching logging on or off takes effect at the next
		// entry. When it is off, no element is built or queued.
		if (isLoggingEnabled()) {
			if (ConfigStore.getBoolean(Strings.decode(""))) {
				try {
					// If localization throws, the error is printed and the untranslated message is
					// logged instead.
					message = LocalizedStrings2.getInstance().getString(message);
				} catch (Throwable e) {
					System.err.println(Strings.decode(""));
					e.printStackTrace();
				}
			}
			// Replace control characters other than line breaks with spaces
			char[] chars = message.toCharArray();
			// For instance, a tab (9) or an escape (27) becomes a space, while characters at or
			// above 32 are left as they are.
			for (int i = 0; i < chars.length; i++) {
				if ((chars[i] < ' ') && (chars[i] != '\r') && (chars[i] != '\n')) {
					chars[i] = ' ';
				}
			}
			XmlElement3 element = new XmlElement3(Strings.decode(""));
			synchronized (dateFormat) {
				element.setAttribute(Strings.decode(""), dateFormat.format(new Date()));
			}
			element.setAttribute(Strings.decode(""), level);
			element.setAttribute(Strings.decode(""), source);
			element.setLongAttribute(Strings.decode(""), ++sequence);
			element.setAttribute(Strings.decode(""), "");
			// Memory usage is attached only when a second ConfigStore flag is set.
			if (ConfigStore.getBoolean(Strings.decode(""))) {
				element.setAttribute(Strings.decode(""), MemoryUsage.describeMemory());
			}
			element.createChild(Strings.decode("")).setText(new String(chars));
			output.getTicker().enqueue(element);
		}
	}
}
