package unnamed;

/** Lets a thing happen at most once an interval. */
public class RateLimiter {
    private final long interval;
    private long last = Long.MIN_VALUE;

    public RateLimiter(long interval) {
        this.interval = interval;
    }

    /** True, and the interval starts again, when the last true answer is an interval ago (or there was none). */
    public synchronized boolean check() {
        long now = System.currentTimeMillis();
        if (last != Long.MIN_VALUE && now - last < interval) {
            return false;
        }
        last = now;
        return true;
    }
}
