// Stand-in for QuickTime for Java: the capture devices a channel found.
package quicktime.std.sg;

public class SGDeviceList {
    private final SGDeviceName[] names;

    SGDeviceList(SGDeviceName[] names) {
        this.names = names;
    }

    public int getCount() {
        return names.length;
    }

    public SGDeviceName getDeviceName(int index) {
        return names[index];
    }
}
