package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StreamDecoderTest {
    @Test
    public void decodesTheBlocksThatTheFrameEncoderWrites() {
        int[] first = new int[64];
        first[0] = 200;
        first[CodingTables.ZIGZAG[1]] = 3;
        first[CodingTables.ZIGZAG[4]] = -1;
        first[CodingTables.ZIGZAG[18]] = 100;
        first[CodingTables.ZIGZAG[19]] = -128;
        int[] second = new int[64];
        second[0] = 7;
        second[CodingTables.ZIGZAG[2]] = -40;

        FrameBuffer2 frame = new FrameBuffer2(null);
        frame.timestamps = new long[16];
        FrameEncoder.writeCoefficients(frame, first, 64);
        FrameEncoder.writeCoefficients(frame, second, 64);
        BitWriter.writeBits(frame, 0, 32);
        BitWriter.writeBits(frame, 0, 32);

        JpegDecoderState state = new JpegDecoderState();
        state.data = frame.drainTimestamps();
        state.bitBuffer = 16;
        for (int size = 1; size <= 8; size++) {
            for (int bits = 0; bits < 1 << size; bits++) {
                int level = (bits >> 1) + (1 << (size - 1));
                state.zigzagBuffer[size * 255 + bits] = (bits & 1) != 0 ? level : -level;
            }
        }
        StreamDecoder.decodeTable(state, 64);
        assertArrayEquals(first, state.coefficientBuffer);
        StreamDecoder.decodeTable(state, 64);
        assertArrayEquals(second, state.coefficientBuffer);
    }
}
