/*
 * Checks durations as clock text and in units, and byte sizes in binary units.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormattersTest {
    @Test
    public void durationsAsClockAndUnits() {
        // 5999 ms is cut down to 5 seconds, 00:05; hours appear only when there are any, as 3723 s
        // gives 1:02:03.
        assertEquals("00:05", DurationFormatter.format(5999));
        assertEquals("1:02:03", DurationFormatter.formatSeconds(3723));
        assertEquals("-01:00", DurationFormatter.format(-60000));
        // With 2 units only the two largest show: 3h 25m drops the 7 s, one day and 5 s gives 1d
        // 0h, and 300 ms gives 0s.
        assertEquals("3h 25m", DurationFormatter.format((3 * 3600 + 25 * 60 + 7) * 1000L, 2));
        assertEquals("1d 0h", DurationFormatter.format(86400000L + 5000, 2));
        assertEquals("0s", DurationFormatter.format(300, 2));
    }

    @Test
    public void byteSizesWithBinaryUnits() {
        assertEquals("512 B", ByteSizeFormatter.format(512));
        // The expected text uses String.format so the decimal sign follows the default locale;
        // 1536 = 1.5 x 1024 and 2L << 30 is 2 x 2^30.
        assertEquals(String.format("%.1f KB", 1.5), ByteSizeFormatter.format(1536));
        assertEquals(String.format("%.1f GB", 2.0), ByteSizeFormatter.format(2L << 30));
    }
}
