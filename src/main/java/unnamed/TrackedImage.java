package unnamed;

import java.awt.Image;
import java.awt.image.BufferedImage;

public class TrackedImage extends BufferedImage {
    public TrackedImage(int width, int height, int type) {
        super(width, height, type);
    }

    public TrackedImage(Image image) {
        super(1, 1, TYPE_INT_ARGB);
    }
}
