/*
 * Renders throwables and thread stacks as text, one stack frame per line, each line prefixed.
 */
package unnamed;

import java.util.Map;

public class StackTraces {

    /**
     * Returns the stack trace of this exception as a string.
     */
    public static String stackTraceOf(Throwable e) {
        return formatThrowable(e, "");
    }

    public static String formatThrowable(Throwable t, String linePrefix) {
        // Null input gives null rather than an empty string.
        if (t == null) {
            return null;
        }
        StringBuffer result = new StringBuffer();
        result.append(linePrefix + t.toString() + "\n");
        // Frames get the caller's prefix plus an extra indent; the cause chain is not included.
        result.append(formatStackTrace(t.getStackTrace(), linePrefix + Strings.text("")));
        return result.toString();
    }

    public static String formatStackTrace(StackTraceElement[] trace, String linePrefix) {
        StringBuffer result = new StringBuffer();
        for (StackTraceElement line : trace) {
            result.append(linePrefix + line.toString() + "\n");
        }
        return result.toString();
    }

    /**
     * Lists every live thread with its state and priority, then its frames, in map iteration
     * order. Any exception is printed to standard error and a fixed text is returned instead of
     * propagating.
     */
    public static String getAllThreadDumps() {
        try {
            StringBuffer s = new StringBuffer();
            Map traces = Thread.getAllStackTraces();
            for (Object key : traces.keySet()) {
                Thread t = (Thread) key;                
                s.append(Strings.text("") + t.toString() + Strings.text("") + t.getState() + "; " + t.getPriority() + ")\n");
                s.append(formatStackTrace((StackTraceElement[])traces.get(key), Strings.text(""))+ "\n");
            }
            return s.toString();
        }
        catch (Exception e) {
            System.err.println(Strings.text(""));
            e.printStackTrace();            
            return Strings.text("");
        }
    }

}
