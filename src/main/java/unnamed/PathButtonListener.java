package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/** Lets the user pick the item's file, stores its path and tells the item's listeners. */
class PathButtonListener implements ActionListener {
	final FileInfoPanel panel;

	PathButtonListener(FileInfoPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		File file = FileDialogs.openFile(panel.pathField.getText());
		if (file != null) {
			panel.fileInfo.setProperty(Strings.decode(""), file.getPath());
			panel.context.getEventLog().itemChanged(panel.fileInfo, EventType.PROPERTIES);
		}
	}
}
