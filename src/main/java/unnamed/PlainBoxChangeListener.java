/*
 * Runs on each change event, enabling the four style boxes only while owner.isPlain() is false;
 * their ticked states stay as they are, only greyed out.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** A plain style has no bold, italic, underline or strike-through. */
class PlainBoxChangeListener implements ChangeListener {
    final FontStyleDialog owner;

    PlainBoxChangeListener(FontStyleDialog owner) {
        this.owner = owner;
    }

    public void stateChanged(ChangeEvent e) {
        boolean styled = !owner.isPlain();
        owner.boldBox.setEnabled(styled);
        owner.italicBox.setEnabled(styled);
        owner.underlineBox.setEnabled(styled);
        owner.strikeThroughBox.setEnabled(styled);
    }
}
