package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class TrackedImageTest {
    private static TrackedImage twoPixels() {
        TrackedImage image = new TrackedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xffff0000);
        image.setRGB(1, 0, 0x800000ff);
        return image;
    }

    @Test
    public void pngBytesDecodeToTheSamePixels() throws Exception {
        TrackedImage image = twoPixels();
        TrackedImage decoded = TrackedImage.fromBytes(image.toPngBytes());
        assertTrue(decoded.isSameAs(image));
        decoded.setRGB(1, 0, 0);
        assertFalse(decoded.isSameAs(image));
    }

    @Test
    public void flipMirrorsAndScaleKeepsProportions() {
        TrackedImage image = twoPixels();
        image.flip(true, false);
        assertEquals(0x800000ff, image.getRGB(0, 0));
        assertEquals(0xffff0000, image.getRGB(1, 0));
        TrackedImage scaled = image.scaleTo(8, false);
        assertEquals(8, scaled.getWidth());
        assertEquals(4, scaled.getHeight());
        assertEquals(2, image.scaleTo(2, true).getHeight());
    }

    @Test
    public void alphaIsFadedThenTintedOpaque() {
        TrackedImage image = twoPixels();
        image.fadeAlpha(204);
        assertEquals(204, image.getRGB(0, 0) >>> 24);
        assertEquals(102, image.getRGB(1, 0) >>> 24);
        image.tintOpaque(Color.pink);
        assertEquals(0xffff0000, image.getRGB(0, 0));
        assertEquals(Color.pink.getRGB(), image.getRGB(1, 0));
    }
}
