// Stand-in for QuickTime for Java: no QuickTime (and so no capture device) on these
// machines, so a session never opens and the caller takes its no-camera path.
package quicktime;

public class QTSession {
    public static void open() throws QTException {
        throw new QTException("QuickTime is not available");
    }

    public static void close() {
    }
}
