/*
 * Checks that the text codecs round-trip: Codec2 must leave no angle brackets or newlines in its
 * output yet decode back to the exact input, and the Base642 and Base64 helpers must count, encode
 * and decode UTF-8 bytes, including MIME text broken by a line break.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CodecsTest {
    @Test
    public void configValuesSurviveEncoding() {
        String value = "a&b <c> \"d\" = ü\n%";
        String encoded = Codec2.encode(value);
        assertEquals(-1, encoded.indexOf('<'));
        assertEquals(-1, encoded.indexOf('\n'));
        assertEquals(value, Codec2.decode(encoded));
        // A percent sign with nothing after it is not treated as the start of an escape, so
        // decoding leaves "100%" as it is.
        assertEquals("100%", Codec2.decode("100%"));
        assertNull(Codec2.encode(null));
    }

    @Test
    public void textsAndBytes() {
        assertEquals(2, Base642.byteLength("ü"));
        assertEquals("ü", Base642.toString(Base642.getBytes("ü")));
        String encoded = java.util.Base64.getMimeEncoder().encodeToString(Base642.getBytes("hello there"));
        // A CRLF is put after the eighth character, so Base64.getString has to skip line breaks
        // inside the encoded text and still return the whole phrase.
        assertEquals("hello there", Base64.getString(encoded.substring(0, 8) + "\r\n" + encoded.substring(8)));
        assertArrayEquals(new byte[] { 1, 2 }, Base64.getBytes("AQI="));
    }
}
