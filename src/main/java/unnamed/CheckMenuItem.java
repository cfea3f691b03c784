/*
 * Check-box menu item that adds itself to its parent menu and takes its label from a message key,
 * so refresh can reload the text.
 */
package unnamed;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

public class CheckMenuItem extends JCheckBoxMenuItem implements MenuEntry {
	private String key = null;

	public CheckMenuItem(Displayable parent, String key) {
		super(Messages2.getText(key));
		this.key = key;
		// Only a JMenu or a JPopupMenu can be the parent. Any other parent, including null, throws
		// at construction.
		if (parent instanceof JMenu) {
			((JMenu) parent).add(this);
		} else if (parent instanceof JPopupMenu) {
			((JPopupMenu) parent).add(this);
		} else {
			throw new RuntimeException(Strings.decode("") + parent);
		}
	}

	public void refresh() {
		// The key is always set by the constructor, so refresh re-reads the localized text each
		// time.
		if (key != null) {
			setText(Messages2.getText(key));
		}
	}

	public KeyStroke getKeyStroke() {
		// Reports the accelerator set on this item, or null if none.
		return super.getAccelerator();
	}

	/**
	 * Nothing to restore for this item.
	 */
	public void reset() {
	}

	public AbstractButton getButton() {
		return this;
	}

	public String getKey() {
		return key;
	}
}
