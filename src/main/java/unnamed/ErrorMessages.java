/*
 * Turns exceptions into user-facing text from Messages2 and decides whether a failed operation may
 * succeed on a retry. getErrorMessage tests the throwable against a fixed order of types, and the
 * first match wins. Types that no branch handles are passed to ErrorReporter2 before a generic
 * formatted message is returned.
 */
package unnamed;

import java.io.EOFException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorMessages {
	
	public static String localize(String s) {
		// The lookup key is a fixed prefix plus s; when no text is found, s is returned wrapped in
		// fixed markers instead of null.
		String result = Messages2.getText(Strings.text("") + s);
		if (result == null) {
			return Strings.text("") + s + Strings.text("");
		} else {
			return result;
		}
	}
	
	/**
	 * True if the operation may succeed on a new attempt.
	 */
	public static boolean isRetryable(Exception e) {
		if (e instanceof LocalizedException) {
			// For a localized exception, the result depends only on whether it has content.
			return ((LocalizedException) e).hasContent();
		}
		if (e instanceof NoRouteToHostException) {
			return true;
		}
		if (e instanceof InvalidDataException) {
			return true;
		}
		// Other socket errors are retryable only when their message equals one fixed text,
		// ignoring case.
		if (e instanceof SocketException
			&& StringUtils.equalsIgnoreCaseNullSafe(e.getMessage(), Strings.text(""))) {
			return true;
		}
		return false;
	}
	
	public static String getErrorMessage(Throwable e) {
		if (e instanceof NamedLabel) {
			if (Endpoint.isKnownType(((NamedLabel) e).getLabel())) {
				return Messages2.getText(Strings.text(""));
			} else {
				return Messages2.getText(Strings.text(""));
			}
		} else if (e instanceof InvalidDataException) {
			return Messages2.getText(Strings.text(""));
		} else if (e instanceof LocalizedException) {
			return ((LocalizedException) e).getMessage();
		} else if (e instanceof SocketException) {
			// Socket messages are compared case-sensitively here, unlike in isRetryable.
			if (StringUtils.equalsNullSafe(e.getMessage(), Strings.text(""))) {
				return Messages2.getText(Strings.text(""));
			} else if (StringUtils.equalsNullSafe(e.getMessage(), Strings.text(""))) {
				return Messages2.getText(Strings.text(""));
			} else if (StringUtils.equalsNullSafe(e.getMessage(), Strings.text(""))) {
				return Messages2.getText(Strings.text(""));
			} else {
				return Messages2.format(Strings.text(""), e.getMessage());
			}
		} else if (e instanceof FormatException) {
			return Strings.text("");
		} else if (e instanceof SocketTimeoutException) {
			return Messages2.getText(Strings.text(""));
		} else if (e instanceof UnknownHostException) {
			// toString includes the class name; when it starts with the expected prefix,
			// everything through the first space is dropped, so only the remaining text is
			// formatted in.
			String message = String.valueOf(e);
			if (message.startsWith(Strings.text(""))) {
				message = message.substring(message.indexOf(" ") + 1);
			}
			return Messages2.format(
				Strings.text(""),
				message);
		} else if (e instanceof NoRouteToHostException) {
			return Messages2.getText(Strings.text(""));
		} else if (e instanceof EOFException) {
			return Messages2.getText(Strings.text(""));
		} else if (e instanceof RequestError) {
			return e.getMessage();
		} else if (e instanceof ConfigException) {
			return e.getMessage();
		} else {
			ErrorReporter2.report(Strings.text(""), e);
			return Messages2.format(
				Strings.text(""),
				String.valueOf(e));
		}
	}
	
	
	
}
