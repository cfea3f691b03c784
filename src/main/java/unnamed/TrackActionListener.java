package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Adds the chosen track of the library to the session. */
class TrackActionListener implements ActionListener {
    final TrackMenuProvider owner;
    final Item2 track;

    TrackActionListener(TrackMenuProvider owner, Item2 track) {
        this.owner = owner;
        this.track = track;
    }

    public void actionPerformed(ActionEvent e) {
        owner.owner.context.addItem(track);
    }
}
