package unnamed;

public class ByteArrays
{
	/**
	 * Appends the elements of the second array to the end of the first array. 
	 */
	public static byte[] concat(byte[] a, byte[] b)
	{
		if (a == null) {
			throw new NullPointerException(Strings.text(""));
		} else if (b == null) {
			throw new NullPointerException(Strings.text(""));
		}
		byte[] result = new byte[a.length + b.length];
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}
	
	/**
	 * Appends the given element to the given byte array and returns the new array.  
	 */
	public static byte[] append(byte[] container, byte element) {
		byte[] result = new byte[container.length + 1];
		System.arraycopy(container, 0, result, 0, container.length);
		result[container.length] = element;
		return result;
	}

	/**
	 * Copies length elements starting at from into a new array.
	 * Null is allowed and yields null. If from == 0 && length == b.length then
	 * the original array is returned.
	 * 	 
	 * @param from from=0 means start with first element, from=1 means
	 * start with second element, etc.
	 */
	public static byte[] copyRange(byte[] b, int from, int length) {
		if (b == null) {
			return null;
		}
		if (from == 0 && length == b.length) {
			return b;
		}
		byte[] dest = new byte[length];
		System.arraycopy(b, from, dest, 0, length);
		return dest;
	}
}
