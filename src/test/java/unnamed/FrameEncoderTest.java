/*
 * Tests the frame encoder. A gray 160 x 120 frame gives a 20-byte header and a key frame whose
 * words begin with the first block's mean luma, and the same frame drawn again is coded in less
 * than a quarter of those bytes. A second test traces the exact bits written for a block with one
 * coefficient. A third checks that a larger image ends up at the buffer's size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;

import org.junit.Test;

public class FrameEncoderTest {
    private static TrackedImage image(Color color) {
        // Every test frame is one flat colour at 160 x 120, so every block is the same.
        TrackedImage image = new TrackedImage(160, 120, TrackedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        return image;
    }

    @Test
    public void encodesAKeyFrameThenACheaperInterFrame() {
        FrameBuffer2 frame = new FrameBuffer2(null);
        frame.drawFrame(image(Color.gray), false);
        byte[] header = frame.toBytes();
        // Header: byte 1 is 1, the width 160 is little-endian in bytes 4 and 5, the height 120 is
        // in byte 6, byte 12 is 0 here and 1 for the next frame, and byte 16 is 28.
        assertEquals(20, header.length);
        assertEquals(1, header[1]);
        assertEquals(160, (header[4] & 0xff) | header[5] << 8);
        assertEquals(120, header[6]);
        assertEquals(0, header[12]);
        assertEquals(28, header[16]);
        byte[] key = frame.drainTimestamps();
        // The frame's coded data, drained as bytes, is always a whole number of 4-byte words.
        assertTrue(key.length > 0 && key.length % 4 == 0);
        // the first bits, highest of the first little-endian word, are the first block's mean luma
        assertEquals(128, key[3] & 0xff);

        frame.drawFrame(image(Color.gray), false);
        assertEquals(1, frame.toBytes()[12]);
        byte[] inter = frame.drainTimestamps();
        assertTrue(inter.length < key.length / 4);
    }

    @Test
    public void aCoefficientIsItsRunAndSizeCodeThenItsBitsSignLast() {
        FrameBuffer2 frame = new FrameBuffer2(null);
        // Four longs give room for the bits written below.
        frame.timestamps = new long[4];
        int[] block = new int[64];
        block[0] = 128;
        block[CodingTables.ZIGZAG[1]] = 1;
        FrameEncoder.writeCoefficients(frame, block, 28);
        block[CodingTables.ZIGZAG[1]] = -1;
        FrameEncoder.writeCoefficients(frame, block, 28);
        // The expected word has 32 bits: two codes of 8 + 3 + 4 = 15 bits, then 2 zero bits from
        // this write.
        BitWriter.writeBits(frame, 0, 32);
        // DC 10000000, run 0 size 1 "00", sign bit, end of block "1010"; twice
        assertEquals(Long.parseLong("10000000" + "001" + "1010" + "10000000" + "000" + "1010" + "00", 2), frame.timestamps[0]);
    }

    @Test
    public void aResizedFrameIsCopiedToTheBufferSize() {
        FrameBuffer2 frame = new FrameBuffer2(null);
        // A 320 x 240 input ends up as a 160 x 120 buffer image.
        frame.drawFrame(new TrackedImage(320, 240, TrackedImage.TYPE_INT_RGB), true);
        assertEquals(160, frame.image.getWidth());
        assertEquals(120, frame.image.getHeight());
    }
}
