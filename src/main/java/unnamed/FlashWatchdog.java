/*
 * Background thread that checks a playing Flash panel every 500 ms and clears the owner view when
 * playback ends or the frame stops advancing.
 */
package unnamed;

import jflashplayer.FlashPanel;

class FlashWatchdog extends Thread {
    final FlashPlayerView owner;
    final FlashPanel panel;
    final String tag;

    FlashWatchdog(FlashPlayerView owner, FlashPanel panel, String tag) {
        this.owner = owner;
        this.panel = panel;
        this.tag = tag;
    }

    @Override
    public void run() {
        long lastTime = 0;
        int retry = 0;
        while (panel.isPlaying()) {
            try {
                sleep(500);
            } catch (Exception e) {
            }
            // The stall count is never reset, so the sixth check that sees an unchanged frame, in
            // a row or not, clears the view; a first frame of 0 counts as a stall.
            if (lastTime == panel.getCurrentFrame()) {
                retry++;
                System.err.println(tag + Strings.decode("") + retry);
                if (retry > 5) {
                    owner.clear();
                    return;
                }
            }
            lastTime = panel.getCurrentFrame();
        }
        owner.clear();
    }
}
