package unnamed;

/** Runs a frame source: makes its frames while it is the source's thread, waiting while paused. */
class WorkerThread3 extends Thread {
    final MediaSource source;

    WorkerThread3(MediaSource source, String name) {
        super(name);
        this.source = source;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (source.thread == this) {
            if (source.isPaused()) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            } else if (source.isEnded()) {
                source.dispose();
            } else {
                source.prepare();
            }
        }
    }
}
