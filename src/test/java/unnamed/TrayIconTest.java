package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractAction;

import org.junit.Test;

import com.jeans.trayicon.TrayBalloonEvent;

public class TrayIconTest {
    @Test(timeout = 20000)
    public void onlyAClickOnTheBalloonRunsItsAction() {
        TrayIconController tray = new TrayIconController();
        final AtomicInteger runs = new AtomicInteger();
        tray.setLabel("news");
        tray.pendingAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                runs.incrementAndGet();
            }
        };
        BalloonClickListener listener = new BalloonClickListener(tray);
        listener.balloonChanged(new TrayBalloonEvent(1));
        assertEquals(0, runs.get());
        listener.balloonChanged(new TrayBalloonEvent(TrayBalloonEvent.CLICKED));
        assertEquals(1, runs.get());
        tray.dispose();
    }
}
