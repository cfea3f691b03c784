package unnamed;

import java.text.NumberFormat;

import javax.swing.JProgressBar;

/**
 * Shows the memory in use, refreshed every second while visible. A click switches between the
 * amount and the share in use; a press frees memory, and a popup click clears the caches too.
 */
public class ProgressStatusPanel extends JProgressBar {
    int mode;

    public ProgressStatusPanel() {
        setStringPainted(true);
        addMouseListener(new ClickCountListener(this));
        addMouseListener(new PressListener(this));
        updateProgress();
        new ShowWindowTask(this).start();
    }

    void updateProgress() {
        Runtime runtime = Runtime.getRuntime();
        setMaximum((int) (runtime.maxMemory() >> 10));
        setValue((int) ((runtime.totalMemory() - runtime.freeMemory()) >> 10));
        setString(mode % 2 == 0 ? MemoryUsage.describeMemory() : NumberFormat.getPercentInstance().format(getPercentComplete()));
    }
}
