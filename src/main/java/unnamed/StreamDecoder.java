/*
 * Reads variable-length codes from a byte array held in a JpegDecoderState and expands them into a
 * 64-entry coefficient buffer. readBits returns bits from a 32-bit word kept in position,
 * refilling it once 16 bits are consumed; decodeTable peeks to choose a starting code length,
 * rewinds, then grows the code one bit at a time until CodeTable.find knows it. The two methods
 * share all state fields, so a rewind restores all four together.
 */
package unnamed;

public class StreamDecoder {

    private static final int[] zeroTable= new int[64];

    /**
     * Returns the bits at offset bitBuffer in the current word; e.g. bitBuffer 4 and bits 8 give
     * word bits 27 down to 20, bit 31 being the top, and leave bitBuffer at 12.
     */
    public static long readBits(JpegDecoderState loader, int bits) {
        try {
            if (loader.bitBuffer>=16) { // 16 bits consumed: load the next word
                // The flag flips on every refill, so refills alternate between assembling four
                // bytes by hand, which needs mcuRows+7 inside the array and advances mcuRows by 4,
                // and ByteUtils.readInt32.
                loader.eofReached= !loader.eofReached;
                if (!loader.eofReached && loader.mcuRows + 7<loader.data.length) {
                    loader.position= 0;
                    loader.position|= UnsignedBytes.toUnsignedInt(loader.data[loader.mcuRows + 1])<<24;
                    loader.position|= UnsignedBytes.toUnsignedInt(loader.data[loader.mcuRows + 0])<<16;
                    loader.position|= UnsignedBytes.toUnsignedInt(loader.data[loader.mcuRows + 7])<<8;
                    loader.position|= UnsignedBytes.toUnsignedInt(loader.data[loader.mcuRows + 6]);
                    loader.mcuRows+= 4;
                } else {
                    long integer= ByteUtils.readInt32(loader.data, loader.mcuRows);
                    loader.position= integer;
                }
                loader.bitBuffer-= 16;
            }
            long ret= loader.position;
            // A negative value is the sign-extended word; adding 2^32 gives the same 32 bits read
            // as unsigned.
            if (ret<0) {
                ret+= (long) Integer.MAX_VALUE + Integer.MAX_VALUE + 2L;
            }
            ret= ((ret<<(loader.bitBuffer & 255))&0xFFFFFFFFl)>>(32 - bits);
            loader.bitBuffer+= bits;
            return ret;
        } catch (ArrayIndexOutOfBoundsException e) {
            System.err.println(Strings.decode("") + (loader.mcuRows + (loader.eofReached ? 3 : 7)) + Strings.decode("")
                    + loader.data.length + ", " + loader.eofReached);
            throw new RuntimeException(Strings.decode("") + (loader.mcuRows + (loader.eofReached ? 3 : 7)) + "/"
                    + loader.data.length);
        }
    }

    /**
     * Entry 0 takes an 8-bit value, then codes are decoded while j stays below i. The leading bits
     * of a 16-bit peek pick a starting length of 2 to 5, or mark the block's end, where state is
     * restored, 4 bits are consumed and the method returns.
     */
    public static void decodeTable(JpegDecoderState jpegDecoderState, int i) {
        try {
            if (jpegDecoderState.coefficientBuffer==null) {
                jpegDecoderState.coefficientBuffer= new int[64];
            } else {
                System.arraycopy(zeroTable, 0, jpegDecoderState.coefficientBuffer, 0, 64);
            }
            jpegDecoderState.coefficientBuffer[0]= (int) readBits(jpegDecoderState, 8);
            int j= 1;
            while (j<i) {
                int zigzag;
                int old_pos= jpegDecoderState.mcuRows;
                int old_bit_pos= jpegDecoderState.bitBuffer;
                int old_position= (int) jpegDecoderState.position;
                boolean old_end= jpegDecoderState.eofReached;
                long test= readBits(jpegDecoderState, 16)<<16;
                int len;
                if ((test>>30)==0 || (test>>30)==1) {
                    len= 2;
                } else if ((test & 3758096384l)==2147483648l) {
                    len= 3;
                } else if ((test>>28)==11l || (test>>28)==12l) {
                    len= 4;
                } else if ((test>>28)==10l) {
                    jpegDecoderState.mcuRows= old_pos;
                    jpegDecoderState.bitBuffer= old_bit_pos;
                    jpegDecoderState.position= old_position;
                    jpegDecoderState.eofReached= old_end;
                    readBits(jpegDecoderState, 4);
                    return;
                } else if ((test<<2 & 134217728)==0) {
                    len= 4;
                } else {
                    len= 5;
                }
                jpegDecoderState.mcuRows= old_pos;
                jpegDecoderState.bitBuffer= old_bit_pos;
                jpegDecoderState.position= old_position;
                jpegDecoderState.eofReached= old_end;
                long code= readBits(jpegDecoderState, len);
                TextPosition entry= null;
                // Extends the code one bit per pass until CodeTable.find matches; once len passes
                // 32 the method fails.
                while (entry==null) {
                    if (len>32) {
                        throw new Exception(Strings.decode("") + code);
                    }
                    entry= CodeTable.find(code);
                    if (entry!=null) {
                        break;
                    }
                    code= (code<<1) | readBits(jpegDecoderState, 1);
                    len++;
                }
                // entry.line advances j, leaving skipped positions zero, and entry.column sets how
                // many raw bits follow.
                if (entry!=null) {
                    j+= entry.line;
                    len= entry.column;
                }
                zigzag= (int) readBits(jpegDecoderState, len);
                // The raw value indexes zigzagBuffer in rows of 255 per length, e.g. len 3 and
                // value 5 read index 770, and lands at CodeTable.offsets[j].
                jpegDecoderState.coefficientBuffer[CodeTable.offsets[j]]= jpegDecoderState.zigzagBuffer[(len<<8) - len
                        + zigzag];
                j++ ;
            }
        } catch (Throwable t) {
            // Rethrows any failure, checked ones included, through sneakyThrow since the method
            // declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
