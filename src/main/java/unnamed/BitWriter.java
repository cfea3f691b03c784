package unnamed;

/**
 * Packs the encoder's bits into 32-bit words, first bit highest: frameCount gathers the bits,
 * pending counts those not yet in a word, and each full word goes to the frame's timestamps.
 */
public class BitWriter
{
    public static void writeBits(FrameBuffer2 frame, int value, int count)
    {
        frame.frameCount = frame.frameCount << count | (value & ((1L << count) - 1));
        frame.pending += count;
        while (frame.pending >= 32)
        {
            frame.pending -= 32;
            frame.timestamps[frame.timestampCount++] = frame.frameCount >>> frame.pending & 0xffffffffL;
        }
    }
}
