package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A buffered image with a label that tells where it came from, and the copy, scale,
 * filter and encoding operations the program applies to its images.
 */
public class TrackedImage extends BufferedImage {
    private String label = "";

    public TrackedImage(int width, int height, int type) {
        super(width, height, type);
    }

    /** A copy of the image, which is loaded first if it is not yet. */
    public TrackedImage(Image image) {
        super(loaded(image).getWidth(null), image.getHeight(null), TYPE_INT_ARGB);
        drawFrom(image, 0, 0, getWidth(), getHeight());
    }

    private static Image loaded(Image image) {
        if (image.getWidth(null) < 0) {
            new ImageIcon(image);
        }
        return image;
    }

    private void drawFrom(Image image, int x, int y, int width, int height) {
        Graphics2D g = createGraphics();
        g.drawImage(image, x, y, width, height, null);
        g.dispose();
    }

    public static TrackedImage read(File file) throws IOException {
        return of(ImageIO.read(file), file);
    }

    public static TrackedImage fromUrl(URL url) throws IOException {
        return of(ImageIO.read(url), url);
    }

    public static TrackedImage fromBytes(byte[] data) throws IOException {
        return of(ImageIO.read(new ByteArrayInputStream(data)), data.length + " bytes");
    }

    private static TrackedImage of(BufferedImage image, Object source) throws IOException {
        if (image == null) {
            throw new IOException("no image in " + source);
        }
        TrackedImage result = new TrackedImage(image);
        result.setLabel(String.valueOf(source));
        return result;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void dispose() {
        flush();
    }

    public int getPixelCount() {
        return getWidth() * getHeight();
    }

    public Dimension getSize() {
        return new Dimension(getWidth(), getHeight());
    }

    public boolean hasSize(int width, int height) {
        return getWidth() == width && getHeight() == height;
    }

    /** Whether the other image has the same size and pixels. */
    public boolean isSameAs(TrackedImage other) {
        if (other == this) {
            return true;
        }
        if (other == null || !hasSize(other.getWidth(), other.getHeight())) {
            return false;
        }
        for (int y = 0; y < getHeight(); y++) {
            for (int x = 0; x < getWidth(); x++) {
                if (getRGB(x, y) != other.getRGB(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** An image type with this image's channels that new images can be made with. */
    public int getChannelCount() {
        if (getType() != TYPE_CUSTOM) {
            return getType();
        }
        return getColorModel().hasAlpha() ? TYPE_INT_ARGB : TYPE_INT_RGB;
    }

    public TrackedImage copy() {
        TrackedImage copy = new TrackedImage(this);
        copy.setLabel(label);
        return copy;
    }

    public TrackedImage duplicate() {
        return copy();
    }

    /** Draws this image over the whole of the target. */
    public void copyTo(TrackedImage target) {
        target.drawFrom(this, 0, 0, target.getWidth(), target.getHeight());
    }

    public void copyFrom(TrackedImage source) {
        source.copyTo(this);
    }

    /** Draws this image into the target, scaled to fit it and centred. */
    public void drawInto(TrackedImage target) {
        ImageScaler.drawScaled(this, target, true);
    }

    /** A copy scaled to the given size. */
    public TrackedImage subRange(int width, int height) {
        TrackedImage scaled = new TrackedImage(Math.max(1, width), Math.max(1, height), getChannelCount());
        scaled.drawFrom(this, 0, 0, scaled.getWidth(), scaled.getHeight());
        scaled.setLabel(label);
        return scaled;
    }

    /** A copy whose width, or height when byHeight, is size, keeping the proportions. */
    public TrackedImage scaleTo(int size, boolean byHeight) {
        return ImageScaler2.scaleTo(this, byHeight ? -1 : size, byHeight ? size : -1, getChannelCount());
    }

    public TrackedImage atIndex(int size, boolean byHeight) {
        return scaleTo(size, byHeight);
    }

    /** Mirrors the image in place. */
    public void flip(boolean horizontal, boolean vertical) {
        TrackedImage source = copy();
        int x = horizontal ? getWidth() : 0;
        int y = vertical ? getHeight() : 0;
        Graphics2D g = createGraphics();
        g.setComposite(java.awt.AlphaComposite.Src);
        g.drawImage(source, x, y, horizontal ? -getWidth() : getWidth(), vertical ? -getHeight() : getHeight(), null);
        g.dispose();
        source.dispose();
    }

    /** Replaces the image by the filter's result. */
    public void applyFilter(BufferedImageOp filter) {
        BufferedImage result = filter.filter(this, null);
        Graphics2D g = createGraphics();
        g.setComposite(java.awt.AlphaComposite.Src);
        g.drawImage(result, 0, 0, null);
        g.dispose();
    }

    /** Scales the alpha of each pixel by alpha/255. */
    public void fadeAlpha(int alpha) {
        for (int y = 0; y < getHeight(); y++) {
            for (int x = 0; x < getWidth(); x++) {
                int argb = getRGB(x, y);
                int a = (argb >>> 24) * alpha / 255;
                setRGB(x, y, (a << 24) | (argb & 0xffffff));
            }
        }
    }

    /** Makes each pixel opaque: the mostly transparent ones take the colour. */
    public void tintOpaque(Color color) {
        for (int y = 0; y < getHeight(); y++) {
            for (int x = 0; x < getWidth(); x++) {
                int argb = getRGB(x, y);
                setRGB(x, y, (argb >>> 24) < 128 ? color.getRGB() : argb | 0xff000000);
            }
        }
    }

    public Icon getIcon() {
        return new ImageIcon(this);
    }

    public Icon toIcon() {
        return getIcon();
    }

    public byte[] toPngBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(this, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Writes the image to the file as PNG; a failure is reported and answers false. */
    public boolean saveFile(File file) {
        try {
            return ImageIO.write(this, "png", file);
        } catch (IOException e) {
            ErrorReporter2.report(String.valueOf(file), e);
            return false;
        }
    }

    @Override
    public String toString() {
        return label + " (" + getWidth() + "x" + getHeight() + ")";
    }
}
