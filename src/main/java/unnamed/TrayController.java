package unnamed;

import javax.swing.Timer;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.swt.widgets.Tray;
import org.eclipse.swt.widgets.TrayItem;

/**
 * The system tray icon drawn with SWT. SWT's event loop runs on a thread of its own
 * (DisplayThread); the tray item, its balloon and its menu are made and changed there.
 * A balloon hides again when the notifier timer fires.
 */
public class TrayController extends PositionedWindow {
    static Shell shell;
    volatile Display display;
    Tray tray;
    TrayItem item;
    ToolTip tip;
    Timer notifier;
    RefreshableView dispatcher;

    public TrayController() throws InterruptedException {
        notifier = new Timer(ConfigStore.getIntProperty(Strings.decode(""), 3) * 1000, new StopNotifierTask(this));
        notifier.setRepeats(false);
        DisplayThread thread = new DisplayThread(this);
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; display == null && i < 500; i++) {
            Thread.sleep(10);
        }
        if (display == null) {
            throw new IllegalStateException("no SWT display");
        }
        display.syncExec(() -> tray = display.getSystemTray());
        if (tray == null) {
            display.asyncExec(() -> display.dispose());
            throw new UnsupportedOperationException("no system tray");
        }
    }

    @Override
    public void onActivated() {
        display.asyncExec(new TrayInitializer(this));
        display.asyncExec(new LoadConfigTask(this));
    }

    @Override
    public void applyPosition(TrackedImage image) {
        if (image != null) {
            display.asyncExec(new UpdateTrayIcon(this, image));
        }
    }

    /** Shows the text in the balloon of the icon. */
    @Override
    public void setLabel(String label) {
        display.asyncExec(new ShowTrayMessage(this, label));
    }

    /** Refreshes the items of the tray menu. */
    public void invoke() {
        if (dispatcher != null) {
            display.asyncExec(() -> dispatcher.refresh());
        }
    }

    @Override
    public void layoutContent() {
    }

    @Override
    public int getAnchor() {
        return 16;
    }

    @Override
    public void dispose() {
        notifier.stop();
        display.asyncExec(() -> display.dispose());
    }
}
