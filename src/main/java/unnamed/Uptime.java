package unnamed;

import java.lang.management.ManagementFactory;

/**
 * Utility class that retrieves the uptime of the JVM.
 */
public class Uptime {
    /**
     * The {@link #getUptime()} method uses a call to JMX to retrieve the uptime of the JVM.
     *
     * @return uptime in milliseconds
     */
    public static long getUptime() {
        return ManagementFactory.getRuntimeMXBean().getUptime();
    }
}
