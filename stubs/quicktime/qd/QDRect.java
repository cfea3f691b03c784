// Stand-in for QuickTime for Java: a rectangle of a capture's size.
package quicktime.qd;

public class QDRect {
    final int width;
    final int height;

    public QDRect(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
