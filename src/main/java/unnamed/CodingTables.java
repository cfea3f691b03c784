package unnamed;

import javax.imageio.plugins.jpeg.JPEGHuffmanTable;

/**
 * The tables of the frame encoder: the zig-zag order of an 8x8 block and the codes of
 * (run of zeros, level) pairs: the JPEG standard luminance AC Huffman code of (run, bit length
 * of the level), whose end-of-block code is 1010, then the level's bits, sign last.
 */
public class CodingTables
{
    public static final int[] ZIGZAG = {
         0,  1,  8, 16,  9,  2,  3, 10,
        17, 24, 32, 25, 18, 11,  4,  5,
        12, 19, 26, 33, 40, 48, 41, 34,
        27, 20, 13,  6,  7, 14, 21, 28,
        35, 42, 49, 56, 57, 50, 43, 36,
        29, 22, 15, 23, 30, 37, 44, 51,
        58, 59, 52, 45, 38, 31, 39, 46,
        53, 60, 61, 54, 47, 55, 62, 63 };

    /** [run][|level| - 1] */
    public static final RunLevelCode[][] RUN_LEVEL_CODES = new RunLevelCode[15][128];

    static
    {
        short[] lengths = JPEGHuffmanTable.StdACLuminance.getLengths();
        short[] symbols = JPEGHuffmanTable.StdACLuminance.getValues();
        int[] codes = new int[256];
        int[] codeLengths = new int[256];
        for (int length = 1, code = 0, k = 0; length <= 16; length++, code <<= 1)
        {
            for (int i = 0; i < lengths[length - 1]; i++, k++)
            {
                codes[symbols[k]] = code++;
                codeLengths[symbols[k]] = length;
            }
        }
        for (int run = 0; run < 15; run++)
        {
            for (int level = 1; level <= 128; level++)
            {
                int size = 32 - Integer.numberOfLeadingZeros(level);
                int symbol = run << 4 | size;
                int bits = (level - (1 << (size - 1))) << 1 | 1;
                int length = codeLengths[symbol];
                RUN_LEVEL_CODES[run][level - 1] = length + size <= 16
                    ? new RunLevelCode(codes[symbol] << size | bits, length + size, 0, 0)
                    : new RunLevelCode(codes[symbol], length, bits, size);
            }
        }
    }
}
