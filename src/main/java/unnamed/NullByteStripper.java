/*
 * Removes every zero byte from an array. The string variant converts the string through Base642,
 * strips the bytes, converts back, and returns null if any step throws.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class NullByteStripper {

    public static byte[] stripNulls(byte[] bytes) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		for (byte b : bytes) {
			if (b != 0) {
				output.write(b);
			}
		}
		return output.toByteArray();
	}

	public static String stripNullsFromString(String str) {
		try {
			return Base642.toString(stripNulls(Base642.getBytes(str)));
		}
        catch(Exception e) {
			return null;
		}
	}

}
