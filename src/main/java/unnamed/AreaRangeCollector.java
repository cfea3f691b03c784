package unnamed;

import com.sun.jna.examples.RasterRangesUtils;

import java.awt.Rectangle;
import java.awt.geom.Area;

class AreaRangeCollector implements RasterRangesUtils.RangesOutput {
    final Area area;
    final TransparentWindowSupport owner;

    /**
     * Construct a collector that adds scanned rectangles into the mask area.
     *
     * @param owner owning support instance
     * @param area  destination area that accumulates matching pixels
     */
    AreaRangeCollector(TransparentWindowSupport owner, Area area) {
        this.owner = owner;
        this.area = area;
    }

    /**
     * Receive the next range and add it to the mask area.
     *
     * @param rowX x coordinate
     * @param rowY y coordinate
     * @param rowWidth range width in pixels
     * @param repeats range height in pixels
     * @return {@code true} to continue receiving ranges
     */
    public boolean outputRange(int rowX, int rowY, int rowWidth, int repeats) {
        this.area.add(new Area(new Rectangle(rowX, rowY, rowWidth, repeats)));
        // continue receiving ranges
        return true;
    }
}
