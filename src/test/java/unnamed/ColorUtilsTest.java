/*
 * Checks how ColorUtils parses and writes colours, and how it stores colours as settings in a
 * ConfigStore2. It then checks that ImageEffects adds a fading reflection below a solid 10 by 10
 * image and a shadow that makes the image larger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ColorUtilsTest {
    @Test
    public void coloursAreParsedAndWrittenAsHex() {
        assertEquals(new Color(255, 128, 0), ColorUtils.parseColor("#ff8000", null));
        assertEquals(new Color(1, 2, 3, 4), ColorUtils.parseRgbColor("1,2,3,4"));
        // Each component is clamped to 0..255, so 300 becomes 255 and -5 becomes 0. When only
        // three values are given, alpha is full at 255.
        assertEquals(new Color(255, 0, 0, 255), ColorUtils.parseRgbColor("300,-5,0"));
        assertNull(ColorUtils.parseHexColor("zz"));
        assertSame(Color.blue, ColorUtils.parseColor("blue", Color.blue));
        assertEquals("FF8000", ColorUtils.toHexString(new Color(255, 128, 0)).toUpperCase());
        // The BGR form swaps red and blue, so 255,128,0 is written as 0080FF instead of FF8000.
        assertEquals("0080FF", ColorUtils.toBgrHexString(new Color(255, 128, 0)).toUpperCase());
        // Each part is clamped before packing: 300 becomes FF, -1 becomes 00 and 255 stays FF,
        // giving 0xFF00FF.
        assertEquals(0xFF00FF, ColorUtils.packRgbClamped(300, -1, 255));
        ConfigStore2 settings = new ConfigStore2();
        ColorUtils.setColorProperty(settings, "back", Color.green);
        assertEquals(Color.green, ColorUtils.getColorProperty(settings, "back"));
        assertTrue(ColorUtils.hasColorProperty(settings, "back", Color.green));
        assertSame(Color.red, ColorUtils.getColorPropertyOr(settings, "none", Color.red));
    }

    @Test
    public void reflectionFadesOutAndShadowGrowsTheImage() {
        TrackedImage image = new TrackedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                image.setRGB(x, y, 0xFFFF0000);
            }
        }
        TrackedImage reflected = ImageEffects.addReflection(image);
        // Five rows are added below a ten-row image, and row 9 still holds the original pixel.
        // Alpha is higher at row 10 than at row 14, so the mirrored part fades as it goes down.
        assertEquals(15, reflected.getHeight());
        assertEquals(0xFFFF0000, reflected.getRGB(5, 9));
        assertTrue((reflected.getRGB(5, 10) >>> 24) > (reflected.getRGB(5, 14) >>> 24));
        TrackedImage shadowed = ImageEffects.addShadow(image);
        // The shadow widens the image to 15 while the original pixel stays at (0,0). Point (12,12)
        // lies outside the original area yet has some alpha, which is the shadow.
        assertEquals(15, shadowed.getWidth());
        assertEquals(0xFFFF0000, shadowed.getRGB(0, 0));
        assertTrue((shadowed.getRGB(12, 12) >>> 24) > 0);
        assertNull(ImageEffects.flipImage(new TrackedImage(3, 1, BufferedImage.TYPE_INT_ARGB), true));
    }
}
