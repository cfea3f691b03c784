package unnamed;

/** A status of several lines told one after another: a thread that calls advance after each interval and moves to the next line once one was told. */
public abstract class LineCycler implements Runnable {
    protected final Application source;
    private String[] lines = { "" };
    private int index;
    private volatile Thread thread;

    public LineCycler(Application source) {
        this.source = source;
    }

    /** Tells the current line when due; true when it was told. */
    public abstract boolean advance();

    public String getName() {
        return getClass().getSimpleName();
    }

    /** Starts the cycle; a running one is replaced. */
    public void start() {
        thread = new Thread(this, getName());
        thread.setDaemon(true);
        thread.start();
    }

    public void run() {
        while (thread == Thread.currentThread()) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
            if (advance()) {
                nextLine();
            }
        }
    }

    private synchronized void nextLine() {
        index = (index + 1) % lines.length;
    }

    public synchronized String getCurrentLine() {
        return lines[index];
    }

    /** The lines of the text, told from the first. */
    public synchronized void setLines(String text) {
        lines = text.split("\n");
        index = 0;
    }

    protected void log(String text) {
    }

    protected void debug(String text) {
    }
}
