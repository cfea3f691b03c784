package garnono.math;

import java.math.BigInteger;

/** The arithmetic behind b: each operation sets its first argument (signed, unbounded). */
public abstract class BigNum
{
    private BigInteger value = BigInteger.ZERO;

    /** Bit length of the magnitude. */
    protected static int a(BigNum x)
    {
        return x.value.abs().bitLength();
    }

    /** r = x */
    protected static void a(BigNum r, BigNum x)
    {
        r.value = x.value;
    }

    /** r = x + y */
    protected static void a(BigNum r, BigNum x, BigNum y)
    {
        r.value = x.value.add(y.value);
    }

    /** r = 0 */
    protected static void b(BigNum r)
    {
        r.value = BigInteger.ZERO;
    }

    /** Sign of x - y. */
    protected static int b(BigNum x, BigNum y)
    {
        return x.value.compareTo(y.value);
    }

    /** r = x ^ e mod m */
    protected static void b(BigNum r, BigNum x, BigNum e, BigNum m)
    {
        r.value = x.value.modPow(e.value, m.value);
    }

    /** r = v */
    protected static void c(BigNum r, int v)
    {
        r.value = BigInteger.valueOf(v);
    }

    /** r = x - y */
    protected static void c(BigNum r, BigNum x, BigNum y)
    {
        r.value = x.value.subtract(y.value);
    }

    /** r = r - 1 */
    protected static void d(BigNum r)
    {
        r.value = r.value.subtract(BigInteger.ONE);
    }

    /** Writes the magnitude big-endian into the end of out. */
    protected void d(byte[] out)
    {
        byte[] bytes = value.abs().toByteArray();
        int skip = bytes.length > out.length ? bytes.length - out.length : 0;
        System.arraycopy(bytes, skip, out, out.length - (bytes.length - skip), bytes.length - skip);
    }

    /** r = x * y */
    protected static void e(BigNum r, BigNum x, BigNum y)
    {
        r.value = x.value.multiply(y.value);
    }

    /** Sets the value from unsigned big-endian bytes. */
    protected void e(byte[] bytes)
    {
        value = new BigInteger(1, bytes);
    }

    /** r = x mod m, from 0 to m - 1 */
    protected static void f(BigNum r, BigNum x, BigNum m)
    {
        r.value = x.value.mod(m.value);
    }

    protected void finalize()
    {
    }
}
