package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigInteger;
import java.util.Random;

import org.junit.Test;

import garnono.math.b;

public class RsaCodecTest {
    static b hex(BigInteger x) {
        return new b(x.toString(16));
    }

    @Test
    public void publicBlockDecryptsThroughTheCrtKey() {
        Random random = new Random(7);
        BigInteger p = BigInteger.probablePrime(256, random), q = BigInteger.probablePrime(256, random);
        BigInteger n = p.multiply(q), e = BigInteger.valueOf(65537);
        BigInteger d = e.modInverse(p.subtract(BigInteger.ONE).multiply(q.subtract(BigInteger.ONE)));
        RsaEngine pub = new RsaEngine(hex(e), hex(n));
        byte[] text = "a block of text".getBytes();
        assertEquals(512, pub.bitLength());
        b code = pub.process(new b(text));
        assertNotEquals(new BigInteger(1, text).toString(16), code.toString());
        CurvePoint key = new CurvePoint(hex(e), hex(n), hex(d), hex(p), hex(q), hex(p.modInverse(q)));
        assertEquals("a block of text", new String(NullByteStripper.stripNulls(key.multiply(code).toByteArray())));
    }
}
