package unnamed;

import com.jeans.trayicon.TrayBalloonEvent;
import com.jeans.trayicon.TrayBalloonListener;

class BalloonClickListener implements TrayBalloonListener {

	final TrayIconController controller;

	BalloonClickListener(TrayIconController controller) {
		this.controller = controller;
	}

	public void balloonChanged(TrayBalloonEvent ev) {
		if (ev.getMask() != 4)
			return;
		if (controller.pendingAction != null) {
			controller.pendingAction.actionPerformed(null);
		}
	}
}
