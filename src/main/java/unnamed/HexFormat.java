package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * The <code>HexFormat</code> class provides methods for working with hex
 * numbers.
 */
public class HexFormat {
	/**
	 * Returns hex value up to 255.
	 * 
	 * @param num
	 *          the int value to convert
	 * @return the hex value
	 */
	public static String toHexByte(final int num) {
		String result = Integer.toHexString(num).toUpperCase();
		if (result.length() == 1) {
			result = "0" + result;
		}
		return result;
	}

	/**
	 * Converts byte representation of text information into the
	 * <code>byte</code> array.
	 * 
	 * @param hexText
	 *          The hexadecimal representation of bytes. No leading "0x" is added!
	 * @throws IllegalArgumentException
	 *           if hexText is illegal hex text.
	 */
	public static byte[] decodeHex(final String hexText) {
		final String text = StringUtils.removeAll(StringUtils.removeAll(StringUtils.removeAll(StringUtils.removeAll(hexText, "\r"), "\n"), " "), ",");
		if (text.length() % 2 != 0) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b = 0; b < text.length(); b += 2) {
			out.write(parseHexByte(text.substring(b, b + 2)));
		}
		return out.toByteArray();
	}

	/**
	 * Converts byte representation of text information into the
	 * <code>String</code>.
	 * 
	 * @param hexText
	 *          The hexadecimal representation of the string.
	 * @throws IllegalArgumentException
	 *           if hexText is illegal hex text.
	 */
	public static String decodeHexString(final String hexText) {
		return new String(decodeHex(hexText));
	}

	/**
	 * Parses the byte out of its hex representation.
	 * 
	 * @param hexText
	 *          the byte as hex
	 * @return the byte
	 * @throws IllegalArgumentException
	 *           if hexText is illegal hex text.
	 */
	public static byte parseHexByte(final String hexText) {
		if (hexText.length() != 2) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
		final int result = Integer.parseInt(hexText, 16);
		return (byte) result;
	}

	/**
	 * Returns the hex representation of the bytes of the given text without
	 * linebreaks.
	 * 
	 * @param text
	 *          The text to be encoded.
	 * @return The hex representation of the text in the upper case.
	 */
	public static String encodeString(final String text) {
		return encodeHex(Base642.getBytes(text));
	}

	/**
	 * Returns the hex representation of the binary byte array. A linebreak follows
	 * every 16 bytes and a space every other 4 bytes.
	 * 
	 * @param data
	 *          The data to be encoded.
	 * @return The hex representation of the data in the upper case, or
	 *         <code>null</code> if <code>data</code> is <code>null</code>.
	 */
	public static String encode(final byte[] data) {
		if (data == null) {
			return null;
		}
		return encodeHexRange(data, 0, data.length);
	}

	/**
	 * Returns the hex representation of the binary byte array. No linebreaks are
	 * included.
	 * 
	 * @param data
	 *          The data to be encoded.
	 * @return The hex representation of the data in the upper case.
	 */
	public static String encodeHex(final byte[] data) {
		return encodeHexImpl(data, 0, data.length, false);
	}

	public static String encodeHexRange(final byte[] data, final int offset, final int length) {
		return encodeHexImpl(data, offset, length, true);
	}

	private static String encodeHexImpl(final byte[] data, final int offset, final int length, final boolean textual) {
		if (data == null) {
			return "";
		}
		final StringBuffer buf = new StringBuffer(data.length * 2);
		// a length of -1 encodes everything from offset on
		for (int width = 0; offset + width < data.length && (width < length || length == -1); width++) {
			buf.append(hexDigit(data[offset + width] >> 4));
			buf.append(hexDigit(data[offset + width] & 0x0F));

			if (textual) {
				if ((width + 1) % 16 == 0) {
					buf.append("\r\n");
				} else if ((width + 1) % 4 == 0) {
					buf.append(" ");
				}
			}
		}

		return buf.toString();
	}

	private static char hexDigit(final int n) {
		final int digitValue = n & 0x0F;
		if (digitValue >= 10) {
			return (char) ('A' + (digitValue - 10));
		}
		return (char) ('0' + digitValue);
	}
}
