package unnamed;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/** Runs tasks on the Swing event thread. */
public class EdtUtils {

    /** Runs the task on the event thread and waits for it; a failure is reported under the name. */
    public static void invokeSafely(String name, Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            ErrorReporter2.report(name, e.getCause());
        }
    }

    /** Queues the task on the event thread. */
    public static void invokeLater(String name, Runnable task) {
        SwingUtilities.invokeLater(task);
    }
}
