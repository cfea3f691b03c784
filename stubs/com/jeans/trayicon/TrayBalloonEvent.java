// Stand-in for the Windows tray icon library: what happened to a balloon message
// (mask CLICKED: the user clicked it).
package com.jeans.trayicon;

public class TrayBalloonEvent {
    public static final int CLICKED = 4;

    private final int mask;

    public TrayBalloonEvent(int mask) {
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }
}
