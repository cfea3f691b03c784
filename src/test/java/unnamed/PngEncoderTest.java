package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.zip.Inflater;

import org.junit.Test;

public class PngEncoderTest {
    @Test
    public void encodesSignatureHeaderAndDeflatedRows() throws Exception {
        BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xffff0000);
        image.setRGB(1, 0, 0x8000ff80);
        // chunk names are hidden texts (empty here), so chunks are read by their lengths
        ByteBuffer png = ByteBuffer.wrap(PngEncoder.toPngBytes(image));
        byte[] signature = new byte[8];
        png.get(signature);
        assertArrayEquals(new byte[] { -119, 80, 78, 71, 13, 10, 26, 10 }, signature);
        assertEquals(13, png.getInt());
        assertEquals(2, png.getInt());
        assertEquals(1, png.getInt());
        assertEquals(8, png.get());
        assertEquals(6, png.get());
        png.position(png.position() + 3 + 4);
        byte[] data = new byte[png.getInt()];
        png.get(data);
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        byte[] rows = new byte[9];
        assertEquals(9, inflater.inflate(rows));
        assertArrayEquals(new byte[] { 0, -1, 0, 0, -1, 0, -1, -128, -128 }, rows);
        png.getInt();
        assertEquals(0, png.getInt());
        assertEquals(4, png.remaining());
    }
}
