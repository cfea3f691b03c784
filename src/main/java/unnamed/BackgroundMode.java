package unnamed;

/** How a panel paints its background. */
public enum BackgroundMode {
    NONE, COLOR, GRADIENT, SCALED_IMAGE, TILED_IMAGE, FIRST, SECOND, THIRD, FOURTH, DEFAULT
}
