/*
 * Fired by the owner's timer: stops that timer, then reapplies the editor's highlight.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Re-checks the editor's text once typing has paused. */
class HighlightRefreshAction implements ActionListener {
    final AutoHighlightEditor owner;

    HighlightRefreshAction(AutoHighlightEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Stopping the timer here makes it fire once; it runs again only when it is started anew.
        owner.timer.stop();
        owner.reapplyHighlight();
    }
}
