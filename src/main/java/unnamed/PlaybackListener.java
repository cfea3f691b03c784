package unnamed;

/** Shows on the playback controls whether their player plays, and disables them once it has ended. */
class PlaybackListener extends EmptyListener {
    final PlaybackControlPanel owner;

    PlaybackListener(PlaybackControlPanel owner) {
        this.owner = owner;
    }

    @Override
    public void setEnabledState(boolean playing) {
        owner.playing = playing;
        owner.prevButton.setEnabled(true);
        owner.updatePlayIcon();
    }

    @Override
    public void reset() {
        owner.playing = false;
        owner.prevButton.setEnabled(false);
        owner.updatePlayIcon();
    }
}
