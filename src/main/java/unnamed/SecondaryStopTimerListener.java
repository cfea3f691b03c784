package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryStopTimerListener implements ActionListener {
    final InputCompletionHandler owner;

    SecondaryStopTimerListener(InputCompletionHandler owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.slashTimer.stop();
        this.owner.showSlashMenu();
    }
}
