/*
 * Writes and reads unsigned big-endian integers of len bytes at an offset in a byte array.
 */
package unnamed;

/** Unsigned numbers of 1 to 8 bytes in network (big-endian) order. */
public class LongByteCodec {
    public static void write(byte[] buf, int off, int len, long value) {
        for (int i = len - 1; i >= 0; i--) {
            // Fills from the last byte back, so len 2 with value 0x1234 gives 0x12 then 0x34; any
            // bits above len bytes are dropped.
            buf[off + i] = (byte) value;
            value >>>= 8;
        }
    }

    public static long readLong(byte[] buf, int off, int len) {
        long value = 0;
        for (int i = 0; i < len; i++) {
            // The & 0xff stops a negative byte from being sign-extended.
            value = (value << 8) | (buf[off + i] & 0xff);
        }
        return value;
    }
}
