// Stand-in for the JFlashPlayer panel: no Flash player library on these machines,
// so making a panel fails as when the library does not load.
package jflashplayer;

import java.io.File;

import javax.swing.JPanel;

public class FlashPanel extends JPanel {
    public FlashPanel(File movie) {
        throw new JFlashLibraryLoadFailedException("Flash player library not available");
    }

    public void setQualityHigh() {
    }

    public void setLoop(boolean loop) {
    }

    public boolean isPlaying() {
        return false;
    }

    public int getCurrentFrame() {
        return 0;
    }
}
