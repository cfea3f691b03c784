package im.mercury.webcam.linux;

import unnamed.PixelFormat;

/**
 * The palettes a V4L device reports: a V4L1 palette number, or a V4L2 four-character code.
 */
public enum V4LPalette
{
    GREY(1, "GREY", PixelFormat.GREY),
    RGB565(3, "RGBP", PixelFormat.RGB565),
    BGR24(4, "BGR3", PixelFormat.BGR24),
    BGR32(5, "BGR4", PixelFormat.BGR32),
    RGB555(6, "RGBO", PixelFormat.RGB555),
    YUYV(8, "YUYV", PixelFormat.YUYV),
    UYVY(9, "UYVY", PixelFormat.UYVY),
    YUV422P(13, "422P", PixelFormat.YUV422P),
    YUV411P(14, "411P", PixelFormat.YUV411P),
    YUV420P(15, "YU12", PixelFormat.YUV420P),
    RGB24(-1, "RGB3", PixelFormat.RGB24),
    RGB32(-1, "RGB4", PixelFormat.RGB32),
    MJPEG(-1, "MJPG", PixelFormat.MJPEG);

    private final int v4l1Id;
    private final String fourcc;
    private final PixelFormat pixelFormat;

    V4LPalette(int v4l1Id, String fourcc, PixelFormat pixelFormat)
    {
        this.v4l1Id = v4l1Id;
        this.fourcc = fourcc;
        this.pixelFormat = pixelFormat;
    }

    /** The palette of a V4L1 number or a V4L2 code, or null. */
    public static V4LPalette fromId(int id)
    {
        for (V4LPalette palette : values())
            if (palette.v4l1Id == id || palette.fourcc.equals(nameOf(id)))
                return palette;
        if (id == 7)
            return YUYV; // V4L1 YUV422 is packed as YUYV
        return null;
    }

    /** The four characters of a V4L2 code, first character in the lowest byte. */
    public static String nameOf(int id)
    {
        return new String(new char[] { (char) (id & 0xff), (char) (id >> 8 & 0xff), (char) (id >> 16 & 0xff), (char) (id >>> 24) });
    }

    public PixelFormat getPixelFormat()
    {
        return pixelFormat;
    }
}
