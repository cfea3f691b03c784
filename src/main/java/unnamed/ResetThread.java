package unnamed;

/** Plays a viewer's file again from its start once its stream has ended. */
class ResetThread extends Thread {
    final WindowController owner;

    ResetThread(WindowController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.stopPlayback();
        owner.owner.reset();
    }
}
