package unnamed;

/**
 * Contains helper functions to convert images from YUV to RGB.
 *
 */
public class YuvConverter2
{

    /**
     * Converts a planar YUV 4:2:0 image (Y plane, then U plane, then V plane) to integer ARGB.
     * @param yuv at least 3*w*h/2 bytes
     * @param w
     * @param h
     * @param rgbOut receives one pixel per element
     * @return true if it succeeded
     */
    public static boolean yuvToRgb(byte[] yuv, int w, int h, int[] rgbOut)
    {
        if(yuv.length<3* w * h / 2)
            return(false);

		int numPixels = w * h;
		int yIndex = 0;
		int uvIndex = yIndex + numPixels;
		int vIndex = uvIndex + numPixels / 4;
		int rgbIndex = 0;

        for(int j = 0; j <= h-2; j+=2, rgbIndex+= w) {
			for(int i = 0; i <= w-2; i+=2, yIndex+=2, rgbIndex+=2) {
                int v0 = unsignedByte(yuv[yIndex]);
				int v1 = unsignedByte(yuv[yIndex + 1]);
				int v2 = unsignedByte(yuv[yIndex + w]);
                int v3 = unsignedByte(yuv[yIndex + w + 1]);
                int u = unsignedByte(yuv[uvIndex]) - 128;
                int v = unsignedByte(yuv[vIndex]) - 128;
                uvIndex++;
                vIndex++;
				writePixels(v0, v1, v2, v3, u, v, w, rgbIndex, rgbOut);
			}
			yIndex += w;
		}

		return true;
	}


	private static int clampChannel(int value) {
		return value > 0x00ffffff ? 0xff:  value <= 0x0000ffff ? 0x00:  value >> 16;
	}


	private static void writePixels(int Y0, int Y1, int Y2, int Y3, int U, int V, int w, int rgbPos,
                                    int[] rgb) {

		int const1  = -22553*U + -46801*V;
		int const2  =  91881*V;
		int const3  = 116129*U;

		int Y0_65536 = Y0 * 65536;
		int Y1_65536 = Y1 * 65536;
		int Y2_65536 = Y2 * 65536;
		int Y3_65536 = Y3 * 65536;

		int R, G, B;

        int pixel1 = 0xff000000;
        int pixel2 = 0xff000000;

        // Pixel 0
		R = clampChannel(Y0_65536 + const2);
		G = clampChannel(Y0_65536 + const1);
		B = clampChannel(Y0_65536 + const3);
        pixel1 |= (R<<16 | G<<8 | B);

		// Pixel 1
		R = clampChannel(Y1_65536 + const2);
		G = clampChannel(Y1_65536 + const1);
		B = clampChannel(Y1_65536 + const3);
        pixel2 |= (R<<16 | G<<8 | B);
		rgb[rgbPos] = pixel1;
        rgb[rgbPos+1] = pixel2;

        // Pixel 2
        pixel1 = 0xff000000;
        pixel2 = 0xff000000;
		R = clampChannel(Y2_65536 + const2);
		G = clampChannel(Y2_65536 + const1);
		B = clampChannel(Y2_65536 + const3);
        pixel1 |= (R<<16 | G<<8 | B);

		// Pixel 3
		R = clampChannel(Y3_65536 + const2);
		G = clampChannel(Y3_65536 + const1);
		B = clampChannel(Y3_65536 + const3);
        pixel2 |= (R<<16 | G<<8 | B);

        rgb[rgbPos + w] = pixel1;
        rgb[rgbPos + w+1] = pixel2;
    }

    public static int unsignedByte(byte b)
	{
		return ((b + 256) % 256);
	}
}
