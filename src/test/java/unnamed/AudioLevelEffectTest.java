/*
 * Passes the level-measuring effect the same padded buffer three times. Each time it checks that
 * process returns 0 and that the output carries just the four sample bytes from offset 0, and at
 * the end it checks the level the effect reports.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.media.Buffer;

import org.junit.Test;

public class AudioLevelEffectTest {
    private static Buffer buffer(byte[] data, int offset, int length) {
        Buffer buffer = new Buffer();
        buffer.setData(data);
        buffer.setOffset(offset);
        buffer.setLength(length);
        return buffer;
    }

    @Test
    public void measuresLittleEndianSamplesAndPassesEveryBufferOn() {
        AudioLevelEffect effect = new AudioLevelEffect();
        // two bytes of padding, then the samples 0x0100 (256) and 0x0300 (768)
        byte[] in = { 9, 9, 0, 1, 0, 3 };
        for (int i = 0; i < 3; i++) {
            Buffer out = new Buffer();
            assertEquals(0, effect.process(buffer(in, 2, 4), out));
            assertArrayEquals(new byte[] { 0, 1, 0, 3 }, (byte[]) out.getData());
            assertEquals(4, out.getLength());
            assertEquals(0, out.getOffset());
        }
        // 768 - 255 - 256 is 257, the level expected after three identical buffers of the samples
        // 256 and 768.
        assertEquals(768 - 255 - 256, effect.getCurrentLevel());
    }
}
