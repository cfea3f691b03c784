package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/** URL-encodes values (UTF-8) so that any text can be kept in an attribute or sent on a line. */
public class Codec2 {
	public static String encode(String text) {
		if (text == null)
			return null;
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A text that is not validly encoded comes back unchanged. */
	public static String decode(String text) {
		if (text == null)
			return null;
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}
}
