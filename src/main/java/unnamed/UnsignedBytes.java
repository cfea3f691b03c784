package unnamed;

/** Bytes read as unsigned values, and numbers cut to a byte. */
public class UnsignedBytes {
    public static int toUnsignedInt(byte b) {
        return b & 0xff;
    }

    public static int toUnsignedShort(byte b) {
        return b & 0xff;
    }

    public static byte toByteTruncated(long value) {
        return (byte) value;
    }
}
