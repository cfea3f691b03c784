package unnamed;

import java.lang.management.ManagementFactory;

/**
 * Debug switch and clock; debug output is on while Log2.verbose is set.
 */
public class Debug {

    public static boolean isEnabled() {
        return Log2.verbose;
    }

    /** Milliseconds since the program started. */
    public static long getElapsed() {
        return now() - ManagementFactory.getRuntimeMXBean().getStartTime();
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
