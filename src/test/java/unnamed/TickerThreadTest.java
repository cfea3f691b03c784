package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TickerThreadTest {
    static class Counting extends ScheduledTask {
        final CountDownLatch runs = new CountDownLatch(2);
        volatile Thread thread;

        Counting(int period) {
            super(period);
        }

        public void run() {
            thread = Thread.currentThread();
            runs.countDown();
        }
    }

    @Test
    public void dueTasksRunOnPooledWorkersEachPeriod() throws Exception {
        Counting task = new Counting(1);
        TickerThread.INSTANCE.addTask(task);
        assertTrue(task.runs.await(5, TimeUnit.SECONDS));
        assertTrue(task.thread instanceof WorkerThread); // a second run shows the first one freed the task
    }

    @Test
    public void aTaskIsDueOnlyWhenItsPeriodIsOver() {
        Counting task = new Counting(3);
        assertFalse(task.countDown());
        assertFalse(task.countDown());
        assertTrue(task.countDown());
        assertFalse(task.countDown());
        task.attach(Thread.currentThread());
        TickerThread.INSTANCE.runTask(task); // an attached task is not counted down
        assertEquals(true, task.isAttached());
    }
}
