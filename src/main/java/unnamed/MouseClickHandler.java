/*
 * Mouse handler for one selectable item in an ItemViewer. A press updates the viewer's selection
 * and starts a one-second timer. A release that arrives while the timer is still running stops it
 * and is passed to the viewer as a click of the computed kind.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

class MouseClickHandler extends MouseAdapter {

	Timer timer;

	MouseEvent pressEvent;

	SelectableItem host;

	final ItemViewer viewer;

	MouseClickHandler(ItemViewer viewer, SelectableItem host) {
		this.viewer = viewer;
		this.host = host;
		initTimer();
	}

	private void initTimer() {
		// The timer first fires after 1000 ms of holding and then repeats every 1000 ms while it
		// runs.
		timer = new Timer(1000, new PressTimerAction(this));
		timer.setInitialDelay(1000);
	}

	@Override
	public void mousePressed(MouseEvent event) {
		// The press is kept so that code run by the timer can see where and how the hold began.
		pressEvent = event;
		timer.start();
		if (host.isSelectable() && (event.getClickCount() == 1)) {
			// Pressing an item that is already selected leaves the selection alone, so a
			// multi-item selection survives the press. A shift-press that is not a popup trigger
			// adds the item instead, and every other case, double presses included, falls through
			// to select.
			if (viewer.selectionModel.isSelected(host)) {
				return;
			} else {
				if (!ComponentUtils.isPopupTrigger(event) && event.isShiftDown()) {
					viewer.selectionModel.addToSelection(host);
					return;
				}
			}
		}
		viewer.selectionModel.select(host);
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if (timer.isRunning()) {
			timer.stop();
			ClickKind clickKind = ItemViewer.getClickKind(event);
			viewer.handleClick(host, event, clickKind);
			// Only single clicks send keyboard focus back to the main window's focus target.
			if (clickKind == ClickKind.SINGLE) {
				viewer.application.getMainWindow().getFocusTarget().requestFocusInWindow();
			}
		}
	}
}
