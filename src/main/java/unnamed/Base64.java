package unnamed;

/** Reads Base64 text (as Base64Encoder writes it); line breaks are ignored. */
public class Base64 {
	public static byte[] getBytes(String encoded) {
		return java.util.Base64.getMimeDecoder().decode(encoded);
	}

	public static String getString(String encoded) {
		return Base642.toString(getBytes(encoded));
	}
}
