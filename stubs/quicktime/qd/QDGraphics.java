// Stand-in for QuickTime for Java: an offscreen picture of 32-bit pixels.
package quicktime.qd;

import quicktime.util.RawEncodedImage;

public class QDGraphics {
    private final PixMap pixMap;

    public QDGraphics(QDRect bounds) {
        this(0, bounds);
    }

    public QDGraphics(int pixelFormat, QDRect bounds) {
        pixMap = new PixMap(new RawEncodedImage(bounds.width * 4, bounds.height));
    }

    public PixMap getPixMap() {
        return pixMap;
    }
}
