package unnamed;

/**
 * Turns a frame's RGB image into YUV 4:2:0 planes (BT.601, full range).
 */
public class YuvConverter
{
    /** Writes Y for each pixel to yPlane, then U and V for each 2x2 square after it. */
    public static void encodeYuv420(FrameBuffer2 frame)
    {
        int width = frame.width;
        int[] rgb = frame.image.getRGB(0, 0, width, frame.height, null, 0, width);
        short[] plane = frame.yPlane;
        for (int i = 0; i < frame.pixelCount; i++)
        {
            int p = rgb[i];
            plane[i] = (short) ((77 * (p >> 16 & 0xff) + 150 * (p >> 8 & 0xff) + 29 * (p & 0xff)) >> 8);
        }
        int u = frame.pixelCount;
        int v = u + frame.halfPixelCount;
        for (int y = 0; y < frame.halfHeight; y++)
        {
            for (int x = 0; x < frame.halfWidth; x++)
            {
                int r = 0, g = 0, b = 0;
                for (int k = 0; k < 4; k++)
                {
                    int p = rgb[(2 * y + k / 2) * width + 2 * x + k % 2];
                    r += p >> 16 & 0xff;
                    g += p >> 8 & 0xff;
                    b += p & 0xff;
                }
                plane[u++] = (short) (((-43 * r - 85 * g + 128 * b) >> 10) + 128);
                plane[v++] = (short) (((128 * r - 107 * g - 21 * b) >> 10) + 128);
            }
        }
    }
}
