/*
 * Draws one tracked image into another. Equal sizes are copied directly; otherwise the source is
 * drawn centred, either stretched to fill the target or fitted inside it with its aspect ratio
 * kept.
 */
package unnamed;

import java.awt.Graphics2D;

public class ImageScaler {

    public static void drawScaled(TrackedImage source, TrackedImage target, boolean keepAspect) {
        if (target.getWidth() == source.getWidth() && target.getHeight() == source.getHeight()) {
            target.copyFrom(source);
        } else {
            int width = target.getWidth();
            int height = target.getHeight();
            if (keepAspect) {
                double scale;
                // The smaller of the two axis ratios fits the whole source inside, e.g. a 200x100
                // source into 100x100 gives scale 0.5, a 100x50 drawing and an offset of 25 pixels
                // down.
                width = (int) ((scale = Math.min((double)target.getWidth()/source.getWidth(),
                                   (double)target.getHeight()/source.getHeight())) * source.getWidth());
                height = (int) (scale * source.getHeight());
            }
            Graphics2D graphics = target.createGraphics();
            graphics.drawImage(source, (target.getWidth()-width)/2,
                                       (target.getHeight()-height)/2, width, height, null);
            graphics.dispose();
        }
    }
}
