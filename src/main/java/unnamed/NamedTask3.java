package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/** A named task that, once started, runs every second on the event thread until stopped. */
public abstract class NamedTask3 implements ActionListener {
    private Timer timer;

    public abstract String getName();

    public abstract void run();

    public synchronized void start() {
        if (timer == null) {
            timer = new Timer(1000, this);
            timer.start();
        }
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    public void actionPerformed(ActionEvent e) {
        run();
    }
}
