package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A named task; a timer can run it as its action. The base of the notifier and transfer tasks. */
public abstract class BaseTask implements Runnable, ActionListener {
    private String name;

    public BaseTask() {
    }

    public BaseTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void run() {
    }

    public void actionPerformed(ActionEvent e) {
        run();
    }
}
