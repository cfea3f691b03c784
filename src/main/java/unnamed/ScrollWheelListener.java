/*
 * Passes mouse wheel turns to the file list panel with the sign flipped, so a negative rotation
 * (wheel away from the user) scrolls by a positive amount.
 */
package unnamed;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

class ScrollWheelListener implements MouseWheelListener {
	
    final FileListPanel2 fileListPanel2;
	
    ScrollWheelListener(FileListPanel2 fileListPanel2) {
        this.fileListPanel2 = fileListPanel2;
    }

	public void mouseWheelMoved(MouseWheelEvent ev) {
		fileListPanel2.scroll(-ev.getWheelRotation());
	}
	
}
