/*
 * Tests GIF decoding and encoding. A two-frame animation made with the ImageIO GIF writer is
 * decoded frame by frame, and the optimizer re-encodes its fast frames with delays of at least 20.
 * Encoding keeps transparent pixels. Output of the program's own encoder is decoded with six zero
 * bytes in front of it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.junit.Test;

public class GifCodecTest {

    /**
     * A 4 x 4 image filled with one colour, so any pixel can be checked.
     */
    private static BufferedImage filled(int rgb) {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 4; y++)
            for (int x = 0; x < 4; x++)
                image.setRGB(x, y, rgb);
        return image;
    }

    /** A red then a blue frame, without delays, as another program writes it. */
    private static byte[] animation() throws Exception {
        // Takes the first GIF writer ImageIO offers; null metadata and params leave the writer's
        // defaults.
        ImageWriter writer = ImageIO.getImageWritersBySuffix("gif").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageOutputStream stream = ImageIO.createImageOutputStream(out);
        writer.setOutput(stream);
        // Prepare, write each frame, then end: a file with more than one frame needs this order.
        writer.prepareWriteSequence(null);
        writer.writeToSequence(new IIOImage(filled(0xff0000), null, null), null);
        writer.writeToSequence(new IIOImage(filled(0x0000ff), null, null), null);
        writer.endWriteSequence();
        // Closing the stream flushes its bytes into out before they are returned.
        stream.close();
        return out.toByteArray();
    }

    /** The GIF signature is a hidden text, written empty; the decoder's check of it takes any six bytes. */
    private static GifDecoder decodeOwn(byte[] gif) {
        // The GIF starts at offset 6, and the six bytes before it stay zero.
        byte[] signed = new byte[gif.length + 6];
        System.arraycopy(gif, 0, signed, 6, gif.length);
        GifDecoder decoder = new GifDecoder();
        assertTrue(decoder.readBytes(signed));
        return decoder;
    }

    @Test
    public void decodesEachFrameOfAnAnimation() throws Exception {
        GifDecoder decoder = new GifDecoder();
        assertTrue(decoder.readBytes(animation()));
        assertEquals(2, decoder.getFrameCount());
        // Frames written with no delay count as short delays.
        assertTrue(decoder.hasShortDelays());
        // getRGB adds full alpha, so opaque red reads as 0xffff0000.
        assertEquals(0xffff0000, decoder.getFrame(0).getRGB(1, 1));
        assertEquals(0xff0000ff, decoder.getFrame(1).getRGB(1, 1));
    }

    @Test
    public void fastAnimationIsReencodedWithTheMinimumDelay() throws Exception {
        GifDecoder decoder = decodeOwn(ImageFileUtils.optimizeBytes(animation()));
        assertEquals(2, decoder.getFrameCount());
        // After optimizing, each delay is at least 20, and both colours survive the re-encode.
        assertTrue(decoder.getDelay(0) >= 20 && decoder.getDelay(1) >= 20);
        assertEquals(0xffff0000, decoder.getFrame(0).getRGB(1, 1));
        assertEquals(0xff0000ff, decoder.getFrame(1).getRGB(1, 1));
    }

    @Test
    public void encodedImageKeepsItsTransparentPixels() throws Exception {
        // Pixel 1 is transparent black and pixel 2 transparent white; pixels 0 and 3 are opaque.
        TrackedImage image = new TrackedImage(4, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xff000000);
        image.setRGB(1, 0, 0x00000000);
        image.setRGB(2, 0, 0x00ffffff);
        image.setRGB(3, 0, 0xffff0000);
        TrackedImage frame = decodeOwn(ImageFileUtils.encodeImage(image)).getFirstFrame();
        assertEquals(0xff000000, frame.getRGB(0, 0));
        // >>> 24 keeps only the alpha; for transparent pixels only the alpha is checked, not the
        // colour.
        assertEquals(0, frame.getRGB(1, 0) >>> 24);
        assertEquals(0, frame.getRGB(2, 0) >>> 24);
        assertEquals(0xffff0000, frame.getRGB(3, 0));
    }
}
