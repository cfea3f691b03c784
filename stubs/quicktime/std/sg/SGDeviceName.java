// Stand-in for QuickTime for Java: the name and flags of a capture device.
package quicktime.std.sg;

public class SGDeviceName {
    private final String name;
    private final int flags;

    SGDeviceName(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    public int getFlags() {
        return flags;
    }
}
