/*
 * Checks the aspect-keeping size calculation, scaling into a box, and centring in a transparent
 * square.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageScaler2Test {
    @Test
    public void fitsIntoABoxAndCentresInASquare() {
        // The scale is min(50/200, 50/100) = 0.25, giving 50 by 25.
        assertEquals(new Dimension(50, 25), ImageScaler2.fitSize(200, 100, 50, 50));
        // An image already inside the box is not enlarged.
        assertEquals(new Dimension(30, 20), ImageScaler2.fitSize(30, 20, 50, 50));
        TrackedImage wide = new TrackedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 20; y++)
                wide.setRGB(x, y, 0xff00ff00);
        TrackedImage box = ImageScaler2.scaleToBox(wide, 10, 10);
        // Fitting 40 by 20 into 10 by 10 scales by a quarter, to 10 by 5.
        assertEquals(new Dimension(10, 5), new Dimension(box.getWidth(), box.getHeight()));
        TrackedImage square = ImageScaler2.scaleSquare(wide, 10, false);
        // The 10 by 5 image sits in the middle rows of the 10-pixel square, so row 1 is
        // transparent and row 4 is green.
        assertEquals(0, square.getRGB(5, 1) >>> 24); // above the centred image
        assertEquals(0xff00ff00, square.getRGB(5, 4));
    }
}
