package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PixelConverterTest {

    private static void assertRed(int rgb) {
        assertTrue(Integer.toHexString(rgb), (rgb >> 16 & 0xff) > 240 && (rgb >> 8 & 0xff) < 16 && (rgb & 0xff) < 16);
    }

    @Test
    public void webcamFramesBecomeImagesByTheirPixelFormat() {
        TileSource packed = (TileSource) TileSource.cache.get(PixelFormat.YUYV);
        TrackedImage frame = packed.getTile(2, 1);
        packed.load(new byte[] { 76, 85, 76, (byte) 255 }, frame);
        assertRed(frame.getRGB(0, 0));
        assertRed(frame.getRGB(1, 0));

        TileSource planar = (TileSource) TileSource.cache.get(PixelFormat.YUV420P);
        frame = planar.getTile(2, 2);
        planar.load(new byte[] { 76, 76, 76, 76, 85, (byte) 255 }, frame);
        assertRed(frame.getRGB(1, 1));
    }
}
