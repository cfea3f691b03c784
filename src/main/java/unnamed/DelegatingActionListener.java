/*
 * Forwards each action event unchanged to the handler button's onAction method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener implements ActionListener {
	final ToolbarPanel target;
	final ActionButton handler;

	DelegatingActionListener(ActionButton handler,
			ToolbarPanel target) {
		this.handler = handler;
		this.target = target;
	}

	public void actionPerformed(ActionEvent event) {
		handler.onAction(event);
	}
}
