// Stand-in for QuickTime for Java: a block of pixel rows.
package quicktime.util;

public class RawEncodedImage {
    private final int rowBytes;
    private final int[] data;

    public RawEncodedImage(int rowBytes, int rows) {
        this.rowBytes = rowBytes;
        data = new int[rowBytes / 4 * rows];
    }

    public int getRowBytes() {
        return rowBytes;
    }

    public void copyToArray(int offset, int[] dest, int destOffset, int length) {
        System.arraycopy(data, offset, dest, destOffset, length);
    }
}
