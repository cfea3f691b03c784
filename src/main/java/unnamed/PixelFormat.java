package unnamed;

/**
 * The pixel layouts of raw webcam frames, named by their byte order; TileSource.cache holds
 * the converter to an image for each layout that the program reads.
 */
public enum PixelFormat
{
   GREY, RGB565, RGB555, RGB24, BGR24, RGB32, BGR32, YUYV, UYVY, YUV420P, YUV422P, YUV411P, MJPEG
}
