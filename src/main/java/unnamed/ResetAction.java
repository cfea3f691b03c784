package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Plays the video of the playback controls again from its start. */
class ResetAction implements ActionListener {
    final PlaybackControlPanel owner;

    ResetAction(PlaybackControlPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.host.stopPlayback();
        owner.host.reset();
    }
}
