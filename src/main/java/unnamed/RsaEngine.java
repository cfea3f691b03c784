/*
 * Holds an exponent and a modulus built from the constructor's arguments; process runs a message
 * through them, and bitLength gives the modulus's size.
 */
package unnamed;

import garnono.math.b;

/** The public RSA operation: m^exponent mod modulus. */
public class RsaEngine
{
    protected b exponent, modulus;

    protected RsaEngine()
    {
    }

    public RsaEngine(b e, b n)
    {
        exponent = new b(e);
        modulus = new b(n);
    }

    public int bitLength()
    {
        return modulus.bitLength();
    }

    public b process(b m)
    {
        return new b(m).b(exponent, modulus);
    }
}
