/*
 * Measures a per-second rate over a sliding window, using a ring of buckets each interval
 * milliseconds wide. add puts an amount into the bucket for the current time slot; reads sum the
 * completed buckets and divide by windowSeconds. Fractional mode stores amounts times ten so the
 * string form can keep one decimal place.
 */
package unnamed;

public class RateCounter {

    private int interval;
    private int windowSeconds;
    private int elementCount;
    private long lastUpdate;
    private long[] buckets;
    private long total= 0;
    private boolean fractional;

    public RateCounter(int interval, int windowSeconds) {
        this(interval, windowSeconds, false);
    }

    public RateCounter(int interval, int windowSeconds, boolean isFractional) {
        this.fractional= isFractional;
        // Interval is clamped to at least 100 ms and at most the window; e.g. interval 500 with a
        // 5 s window gives 5000/500+2 = 12 buckets.
        if (interval<100) {
            interval= 100;
        }
        if (windowSeconds * 1000<interval) {
            interval= windowSeconds * 1000;
        }
        this.interval= interval;
        this.windowSeconds= windowSeconds;
        this.elementCount= windowSeconds * 1000 / interval + 2;
        this.lastUpdate= System.currentTimeMillis() / interval;
        buckets= new long[elementCount];
    }

    /**
     * Zeroes every slot from the last update up to now plus the next one; after a gap longer than
     * the ring, lastUpdate is pulled back so the loop sweeps the ring once instead of the whole
     * gap.
     */
    private synchronized void updateBuffer(long newUpdate) {
        if (lastUpdate<newUpdate - elementCount) {
            lastUpdate= newUpdate - elementCount - 1;
        }
        for (long i= lastUpdate + 1; i<=newUpdate; i++ ) {
            buckets[(int) (i % elementCount)]= 0;
        }
        buckets[(int) ((newUpdate + 1) % elementCount)]= 0;
        lastUpdate= newUpdate;
    }

    public void add(long size) {
        long newUpdate= System.currentTimeMillis() / interval;
        updateBuffer(newUpdate);
        buckets[(int) (newUpdate % elementCount)]+= fractional ? size * 10 : size;
    }

    public long getRate() {
        long result= sumWindow();
        return fractional ? result / 10 : result;
    }

    private long sumWindow() {
        long newUpdate= System.currentTimeMillis() / interval;
        updateBuffer(newUpdate);
        long result= 0;
        // Skips the current, still-filling slot and the just-cleared next one, summing the other
        // elementCount-2 slots that span the window.
        for (long i= newUpdate + 1 + 1; i<newUpdate + elementCount; i++ ) {
            result+= buckets[(int) (i % elementCount)];
        }
        return result / windowSeconds;
    }

    public String getRateString() {
        if (fractional) {
            double rate= sumWindow();
            return String.valueOf(rate / 10);
        }
        return String.valueOf(sumWindow());
    }

    public String getRateLabel() {
        return ByteSizeFormatter.format(getRate()) + Strings.decode("");
    }
}
