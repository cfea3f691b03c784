package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/** A panel shown as a popup where the mouse was clicked, until it is closed. */
public abstract class PopupPanel extends JPanel {
	private JPopupMenu popup;

	public void showPopup(MouseEvent e) {
		popup = new JPopupMenu();
		popup.add(this);
		popup.show(e.getComponent(), e.getX(), e.getY());
	}

	public void close() {
		if (popup != null) {
			popup.setVisible(false);
			popup = null;
		}
	}
}
