/*
 * Checks a big-number type made from hex text, bytes or ints. Its printed form is upper-case hex
 * with no leading zeros, text that is not hex is refused with an Error, and its operations carry a
 * textbook RSA round trip.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import garnono.math.b;

public class BigNumberTest {
    @Test
    public void hexAndBytesReadAndPrintTheSameValue() {
        assertEquals("A0B", new b("0a0b").toString());
        assertEquals("10F", new b(new byte[] { 0, 1, 15 }).toString());
        assertEquals("0", new b("").toString());
        // 256 gives exactly the two bytes 1 and 0, and a value read from "FF" equals one made from
        // 255.
        assertArrayEquals(new byte[] { 1, 0 }, new b(256).toByteArray());
        assertEquals(new b("FF"), new b(255));
    }

    @Test(expected = Error.class)
    public void aNonHexDigitIsRefused() {
        // The x in 0x12 is not a hex digit, so the constructor throws.
        new b("0x12");
    }

    /** RSA with the Chinese remainder theorem, in the steps the key classes take. */
    @Test
    public void rsaRoundTripWithCrt() {
        // This is a textbook key: 61 × 53 = 3233, and 17 × 2753 = 46801 = 15 × 3120 + 1, where
        // 3120 = 60 × 52.
        b p = new b(61), q = new b(53), n = new b().d(p, q), e = new b(17), d = new b(2753);
        b message = new b(65);
        b cipher = new b(message).b(e, n);
        // 65 to the 17th power mod 3233 is 2790.
        assertEquals(new b(2790), cipher);
        b p1 = new b(p).tU(), q1 = new b(q).tU();
        b mp = new b().c(cipher, p).b(new b().c(d, p1), p);
        b mq = new b().c(cipher, q).b(new b().c(d, q1), q);
        b h = new b().f(mq, mp);
        if (h.c(b.tV()) < 0)
            h.e(h, q);
        b pInv = new b(20); // 61 * 20 = 1 mod 53
        b t = new b().d(h, pInv);
        h.c(t, q);
        t.d(h, p);
        // The recombined value must be the original message, 65.
        assertEquals(message, new b().e(t, mp));
        assertTrue(new b().f(new b(1), new b(2)).c(b.tV()) < 0);
    }
}
