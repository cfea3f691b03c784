/*
 * On each click, closes any popup shown earlier and opens a new file list popup filled from a
 * configured file group.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContextMenuListener2 extends MouseAdapter {
	FileListPanel popup;
	final StyleToolbar owner;

	ContextMenuListener2(StyleToolbar owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (popup != null) {
			popup.close();
		}
		FileGroup fg = ConfigRegistry.getEntry(Strings.decode(""));
		popup = new InputHandler(this, fg);
		popup.setItems(fg.getLocations());
		popup.loadAll();
		// The fixed preferred size of 250 by 150 is set before the popup is shown.
		popup.setPreferredSize(new Dimension(250, 150));
		popup.showPopup(e);
	}
}
