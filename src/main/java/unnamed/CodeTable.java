package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.imageio.plugins.jpeg.JPEGHuffmanTable;

/**
 * The decoder's side of CodingTables: the zig-zag offsets of an 8x8 block, and for each
 * run/level code its run of zeros (line) and the bit count of its level (column). The codes
 * are canonical, so a code's value alone tells it apart; the end-of-block code is left out.
 */
public class CodeTable
{
    public static final int[] offsets = CodingTables.ZIGZAG;

    private static final Map<Long, TextPosition> codes = new HashMap<Long, TextPosition>();

    static
    {
        short[] lengths = JPEGHuffmanTable.StdACLuminance.getLengths();
        short[] symbols = JPEGHuffmanTable.StdACLuminance.getValues();
        for (int length = 1, code = 0, k = 0; length <= 16; length++, code <<= 1)
        {
            for (int i = 0; i < lengths[length - 1]; i++, k++, code++)
            {
                if (symbols[k] != 0)
                    codes.put((long) code, new TextPosition(code, symbols[k] >> 4, symbols[k] & 15));
            }
        }
    }

    public static TextPosition find(long code)
    {
        return codes.get(code);
    }
}
