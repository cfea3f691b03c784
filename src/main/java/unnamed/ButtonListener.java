package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Cancel button of a picker popup closes it. */
class ButtonListener implements ActionListener {
	final FileListPanel owner;

	ButtonListener(FileListPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.close();
	}
}
