package garnono.math;

import unnamed.Strings;

public class b extends BigNum
{
    public static final b JS = new b();
    public static final b JT = new b(1);

    static
    {
        tV();
    }

    public b()
    {
    }

    public b(int value)
    {
        aE(value);
    }

    public b(b other)
    {
        a(this, other);
    }

    public b(String hex)
    {
        fq(hex);
    }

    public b(byte[] bytes)
    {
        p(bytes);
    }

    public int bitLength()
    {
        return a(this);
    }

    public Object clone()
    {
        return new b(this);
    }

    public b aE(int value)
    {
        c(this, value);
        return this;
    }

    // Sets the value from a hexadecimal string; an odd length puts a single digit in the first byte.
    public void fq(String hex)
    {
        int i = hex.length();
        if (i == 0)
        {
            b(this);
            return;
        }
        int j = 0;
        byte[] bytes = new byte[(i + 1) / 2];
        if (i % 2 == 1)
        {
            bytes[0] = ((byte)a(hex.charAt(0)));
            j = 1;
            i--;
        }
        int k = j;
        while (i > 0)
        {
            int m = a(hex.charAt(k++));
            int n = a(hex.charAt(k++));
            bytes[(j++)] = ((byte)(m << 4 | n));
            i -= 2;
        }
        e(bytes);
    }

    public String toString()
    {
        byte[] bytes = toByteArray();
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        int j = bytes.length;
        while ((i < j) && (bytes[i] == 0))
            i++;
        if ((i < j) && ((bytes[i] >>> 4 & 0xF) == 0))
        {
            char c = aG(bytes[i] & 0xF);
            buffer.append(c);
            i++;
        }
        while (i < j)
        {
            buffer.append(aG(bytes[i] >>> 4 & 0xF));
            buffer.append(aG(bytes[i] & 0xF));
            i++;
        }
        if (buffer.length() > 0)
            return buffer.toString();
        return "0";
    }

    protected void finalize()
    {
        super.finalize();
    }

    public b b(b x, b y)
    {
        b(this, this, x, y);
        return this;
    }

    public b c(b x, b y)
    {
        f(this, x, y);
        return this;
    }

    public b d(b x, b y)
    {
        e(this, x, y);
        return this;
    }

    public b e(b x, b y)
    {
        a(this, x, y);
        return this;
    }

    public b f(b x, b y)
    {
        c(this, x, y);
        return this;
    }

    public int c(b other)
    {
        return BigNum.b(this, other);
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof b))
            return false;
        b other = (b)obj;
        return c(other) == 0;
    }

    public b tU()
    {
        d(this);
        return this;
    }

    public static b tV()
    {
        b result = new b();
        b(result);
        return result;
    }

    protected static final byte[] aF(int bits)
    {
        return new byte[(bits + 7) / 8];
    }

    public byte[] toByteArray()
    {
        int i = bitLength();
        byte[] bytes = aF(i);
        d(bytes);
        return bytes;
    }

    public void p(byte[] bytes)
    {
        e(bytes);
    }

    private static final int a(char ch)
    {
        int i;
        if ((ch >= 'a') && (ch <= 'f'))
            i = 10 + (ch - 97);
        else if ((ch >= 'A') && (ch <= 'F'))
            i = 10 + (ch - 65);
        else if ((ch >= '0') && (ch <= '9'))
            i = ch - 48;
        else
            throw new a(Strings.decode(""));
        return i;
    }

    private static char aG(int digit)
    {
        int i;
        if ((digit >= 10) && (digit <= 15))
            i = 65 + (digit - 10);
        else if ((digit >= 0) && (digit <= 9))
            i = 48 + digit;
        else
            throw new a(Strings.decode(""));
        return (char)i;
    }
};
