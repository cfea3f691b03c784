package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The toggle action of an action set (shows or hides the main window), of the item
 * actions, and of the playback controls (pauses or plays the player, whose listener shows it).
 */
class ToggleAction extends ActionRunner implements ActionListener {
    private ActionSet actions;
    private ActionPanelBase items;
    private PlaybackControlPanel playback;

    ToggleAction(ActionSet owner) {
        actions = owner;
    }

    ToggleAction(ActionPanelBase owner) {
        items = owner;
    }

    ToggleAction(PlaybackControlPanel owner) {
        playback = owner;
    }

    @Override
    public void run() {
        if (actions != null) {
            ChatBridge.toggleTrack();
        } else if (playback != null) {
            AbstractSocketSession player = playback.host.player;
            if (player != null)
                player.setPaused(playback.playing);
        } else {
            super.run();
        }
    }

    public void actionPerformed(ActionEvent e) {
        onAction(e);
    }
}
