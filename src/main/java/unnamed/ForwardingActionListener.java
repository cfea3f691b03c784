package unnamed;

/** The close button of the playback controls: stops their video and takes it out of its group. */
class ForwardingActionListener extends ActionDelegate2 {
    ForwardingActionListener(PlaybackControlPanel owner) {
        super(owner, owner.host);
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        super.actionPerformed(e);
        if (owner.currentItem != null)
            owner.currentItem.removeItem(target);
    }
}
