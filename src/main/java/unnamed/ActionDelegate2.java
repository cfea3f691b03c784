package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate2 implements ActionListener {
    final VideoPanelBase target;
    final PlaybackControlPanel owner;

    /**
     * Construct a delegate that stops the given window when triggered.
     *
     * @param panel       outer panel instance
     * @param videoWindow target child window
     */
    ActionDelegate2(PlaybackControlPanel panel, VideoPanelBase videoWindow) {
        this.owner = panel;
        this.target = videoWindow;
    }

    /**
     * Request that the bound child window stop playback.
     *
     * @param ignored event descriptor
     */
    public void actionPerformed(ActionEvent ignored) {
        target.stopPlayback();
    }
}
