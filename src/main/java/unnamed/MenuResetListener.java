/*
 * Refills a LocalizedMenu from its source each time it opens and empties it whenever it closes or
 * is cancelled.
 */
package unnamed;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuResetListener implements MenuListener {
	final LocalizedMenu owner;

	MenuResetListener(final LocalizedMenu is) {
		owner = is;
	}

	public void menuSelected(final MenuEvent e) {
		// Clearing first stops items from piling up on repeat openings.
		reset();
		owner.source.getItems(owner);
	}

	public void menuDeselected(final MenuEvent e) {
		reset();
	}

	public void menuCanceled(final MenuEvent e) {
		reset();
	}

	private void reset() {
		owner.removeAll();
	}
}
