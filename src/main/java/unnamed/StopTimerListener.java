package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopTimerListener implements ActionListener {
    final InputCompletionHandler owner;

    StopTimerListener(InputCompletionHandler owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.percentTimer.stop();
        this.owner.showPercentMenu();
    }
}
