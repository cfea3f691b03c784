// Stand-in for QuickTime for Java: the capture component. Never reached here, since
// QTSession.open() fails on these machines; its calls do nothing.
package quicktime.std.sg;

import quicktime.qd.QDGraphics;

public class SequenceGrabber {
    public void setGWorld(QDGraphics port, Object device) {
    }

    public void setDataOutput(Object file, int flags) {
    }

    public void prepare(boolean preview, boolean record) {
    }

    public void startPreview() {
    }

    public void startRecord() {
    }

    public void idle() {
    }

    public void update(Object region) {
    }

    public void stop() {
    }

    public void release() {
    }

    public void disposeChannel(SGVideoChannel channel) {
    }
}
