package unnamed;

import java.nio.charset.StandardCharsets;

/** Turns texts into bytes and back, in UTF-8. */
public class Base642 {
	public static byte[] getBytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}

	public static String toString(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}

	public static int byteLength(String text) {
		return getBytes(text).length;
	}
}
