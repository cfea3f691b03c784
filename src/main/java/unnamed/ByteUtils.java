package unnamed;

public class ByteUtils {
    public static int readIntFromString(String s, int i) {
        return (int) readLittleEndian(HexFormat.decodeHex(s), i, 4);
    }

    public static long readLongFromString(String s, int i) {
        return readLittleEndian(HexFormat.decodeHex(s), i, 8);
    }

    public static int readInt(byte[] data, int i) {
        return (int) readLittleEndian(data, i, 4);
    }

    public static short readShort(byte[] data, int i) {
        return (short) (int) readLittleEndian(data, i, 2);
    }

    public static long readLong(byte[] data, int i) {
        return readLittleEndian(data, i, 8);
    }

    public static String longToString(long num, int len) {
        return HexFormat.encodeHex(getBytes(num, len));
    }

    public static int[] toIntArray(byte[] data) {
        int[] outp = new int[(data.length + 3) >> 2];
        int i = 0;
        while (i < outp.length) {
            int ch = Math.min(data.length - (i << 2), 4);
            outp[i] = (int) readLittleEndian(data, i << 2, ch);
            i++;
        }
        return outp;
    }

    public static byte[] fromIntArray(int[] ints) {
        byte[] out = new byte[ints.length << 2];
        for (int i = 0; i < ints.length; i++) {
            write(out, i << 2, 4, ints[i]);
        }
        return out;
    }

    public static int readInt32(byte[] data, int i) {
        return (int) readLittleEndian(data, i, 4);
    }

    public static int readShortLE(byte[] data, int i) {
        return (int) readLittleEndian(data, i, 2);
    }

    public static long readLittleEndian(byte[] data, int i, int len) {
        long result = 0L;
        for (int n = 0; n < len; n++) {
            result |= (long) UnsignedBytes.toUnsignedShort(data[n + i]) << (n << 3);
        }
        return result;
    }

    public static void writeInt(byte[] dest, int i, long l) {
        write(dest, i, 4, l);
    }

    public static void writeShort(byte[] dest, int i, long l) {
        write(dest, i, 2, l);
    }

    public static void write(byte[] a, int i, int len, long l) {
        for (int n = 0; n < len; n++) {
            a[n + i] = UnsignedBytes.toByteTruncated(l >> (n << 3));
        }
    }

    public static byte[] getBytes(long l, int len) {
        byte[] a = new byte[len];
        write(a, 0, len, l);
        return a;
    }
}
