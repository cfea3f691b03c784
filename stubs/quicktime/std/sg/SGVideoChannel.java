// Stand-in for QuickTime for Java: a video channel of the capture component; it
// finds no capture device.
package quicktime.std.sg;

import quicktime.qd.QDRect;

public class SGVideoChannel {
    public SGVideoChannel(SequenceGrabber grabber) {
    }

    public void setBounds(QDRect bounds) {
    }

    public void setDevice(String name) {
    }

    public void settingsDialog() {
    }

    public void setUsage(int usage) {
    }

    public SGDeviceList getDeviceList(int flags) {
        return new SGDeviceList(new SGDeviceName[0]);
    }
}
