// Stand-in for the Windows tray icon library: told when a balloon message changes.
package com.jeans.trayicon;

public interface TrayBalloonListener {
    void balloonChanged(TrayBalloonEvent event);
}
