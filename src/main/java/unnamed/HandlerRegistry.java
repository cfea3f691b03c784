package unnamed;

import java.util.HashMap;

/**
 * The webcam frame converters (TileSource) by the PixelFormat they read.
 */
public class HandlerRegistry extends HashMap
{
    public HandlerRegistry()
    {
        for (PixelFormat format : PixelFormat.values())
            put(format, new PixelConverter(format));
    }
}
