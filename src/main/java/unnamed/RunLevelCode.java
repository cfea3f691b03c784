package unnamed;

/**
 * The bits of one non-zero coefficient after a run of zeros: the code of the run and the
 * magnitude class followed by the magnitude's bits, or, when that is long, the magnitude's bits
 * apart as extra. Their last bit is the sign (1 positive), which the writer lowers by one for
 * a negative value.
 */
public class RunLevelCode
{
    public final int code;
    public final int codeLength;
    public final int extraCode;
    public final int extraLength;

    public RunLevelCode(int code, int codeLength, int extraCode, int extraLength)
    {
        this.code = code;
        this.codeLength = codeLength;
        this.extraCode = extraCode;
        this.extraLength = extraLength;
    }
}
