/*
 * Wraps four values of type b, together with the inherited exponent and second constructor value,
 * behind a two-argument routine named add. The public multiply and process methods feed that
 * routine with a stored value as its first argument.
 */
package unnamed;

import garnono.math.b;

public class CurvePoint extends RsaEngine
{
    protected b baseX, baseY, baseZ, modulus;

    protected CurvePoint()
    {
        super();
    }

    public CurvePoint(b e, b n, b x,
            b y, b z, b m)
    {
        // The first two arguments go to RsaEngine, and the remaining four become baseX, baseY,
        // baseZ and modulus, in that order.
        super(e, n);
        this.baseX = new b(x);
        this.baseY = new b(y);
        this.baseZ = new b(z);
        this.modulus = new b(m);
    }

    public b multiply(b x)
    {
        // Passes baseX as the first operand, and process below passes the inherited exponent, so
        // the two differ only in that argument.
        return add(baseX, x);
    }

    public b process(b k)
    {
        return add(exponent, k);
    }

    protected final b add(b px, b py)
    {
        // baseY and baseZ are cloned before tU is applied, so the stored fields are used
        // unmodified in the later steps.
        b tmp0 = (b)baseY.clone();
        b tmp1 = (b)baseZ.clone();
        tmp0.tU();
        tmp1.tU();

        b tmp3 = new b().c(px, tmp0);
        b tmp2 = new b().c(px, tmp1);
        b tmp4 = new b().c(py, baseY).b(tmp3, baseY);
        b tmp5 = new b().c(py, baseZ).b(tmp2, baseZ);
        b rv = new b().f(tmp5, tmp4);

        // This step runs only when rv compares below b.tV(), and it happens before the modulus
        // step.
        if (rv.c(b.tV()) < 0) rv.e(rv, baseZ);
        tmp5.d(rv, modulus);
        rv.c(tmp5, baseZ);
        tmp5.d(rv, baseY);
        rv.e(tmp5, tmp4);

        return rv;
    }

    public String toString()
    {
        return new StringBuffer().append(super.toString()).append(Strings.decode("")).append(baseX)
                .append(Strings.decode("")).append(baseY).append(Strings.decode(""))
                .append(baseZ).append(Strings.decode("")).append(modulus).toString();
    }
}
