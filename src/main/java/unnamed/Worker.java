package unnamed;

/** Work done on a named thread of its own. */
public abstract class Worker {
    public Thread start(String name) {
        Thread thread = new OwnedThread(this, name);
        thread.start();
        return thread;
    }

    protected abstract void process();
}
