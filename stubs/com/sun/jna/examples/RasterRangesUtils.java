// Stand-in for the old JNA examples' RasterRangesUtils: hands on to jna-platform's
// com.sun.jna.platform.RasterRangesUtils (RangesOutput and outputOccupiedRanges are inherited).
package com.sun.jna.examples;

public class RasterRangesUtils extends com.sun.jna.platform.RasterRangesUtils {
}
