/*
 * Sets the owner editor's text color to a fixed value when run, and does nothing while the editor
 * has no text pane.
 */
package unnamed;

import java.awt.Color;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

class ApplyColorTask implements Runnable {
	final Color color;
	final StyleToolbar owner;

	ApplyColorTask(StyleToolbar owner, Color c) {
		this.owner = owner;
		this.color = c;
	}

	public void run() {
		if (owner.editor.getTextPane() != null) {
			SimpleAttributeSet sas = owner.editor.createAttributes();
			StyleConstants.setForeground(sas, color);
			// Passing false merges the color into the existing character attributes instead of
			// replacing them.
			owner.editor.getTextPane().setCharacterAttributes(sas, false);
		}
	}
}
