package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickRefreshListener extends MouseAdapter {
	final TimedDialog owner;

	ClickRefreshListener(TimedDialog owner) {
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		owner.onResult(owner.progress.getImage());
		owner.close();
	}
}
