// Stand-in for QuickTime for Java: the pixels of an offscreen picture.
package quicktime.qd;

import quicktime.util.RawEncodedImage;

public class PixMap {
    private final RawEncodedImage pixelData;

    PixMap(RawEncodedImage pixelData) {
        this.pixelData = pixelData;
    }

    public RawEncodedImage getPixelData() {
        return pixelData;
    }
}
