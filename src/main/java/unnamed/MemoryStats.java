package unnamed;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryType;
import java.util.Iterator;
import java.util.List;

/**
 * Reports the app's memory usage.
 */
public class MemoryStats {

    /**
     * Collect memory statistics.
     */
    public static String dumpMemory()
    {
        StringBuffer sb = new StringBuffer();
        long heap = appendPoolUsage(sb, Strings.get(""), MemoryType.HEAP);
        long nonHeap = appendPoolUsage(sb, Strings.get(""), MemoryType.NON_HEAP);
        sb.append("\n");
        sb.append(formatLine(Strings.get(""), heap, 30) + "\n");
        sb.append(formatLine(Strings.get(""), nonHeap, 30) + "\n");
        sb.append(formatLine(Strings.get(""), heap + nonHeap, 30) + "\n");
        return sb.toString();
    }

    /**
     * Append pool usages to output string buffer.
     */
    public static long appendPoolUsage(StringBuffer sb, String prefix, MemoryType type)
    {
        long total = 0;
        List pools = ManagementFactory.getMemoryPoolMXBeans();
        Iterator iter = pools.iterator();
        while (iter.hasNext()) {
            MemoryPoolMXBean bean = (MemoryPoolMXBean) iter.next();
            if (type == bean.getType()) {
                long used = bean.getUsage().getUsed();
                total += used;
                sb.append(formatLine(prefix + " - " + bean.getName(), used, 30)
                            + "\n");
            }
        }

        return total;
    }

    /**
     * Format result output line.
     */
    private static String formatLine(String name, long used, int idealWidth)
    {
        String str = name + StringUtils.repeat(' ', idealWidth - name.length());
        return str + ByteSizeFormatter.format(used);
    }

    /**
     * Total amount of used memory.
     */
    public static String totalUsed()
    {
        long total = 0;
        List pools = ManagementFactory.getMemoryPoolMXBeans();
        for (int i = 0; i < pools.size(); i++) {
            MemoryPoolMXBean bean = (MemoryPoolMXBean) pools.get(i);
            total += bean.getUsage().getUsed();
        }

        return ByteSizeFormatter.format(total);
    }
}
