package unnamed;

import javax.swing.JComponent;

/** A part of the user interface, known by the key of its texts. */
public abstract class GuiElement {

	protected final String textKey;

	public GuiElement(String textKey) {
		this.textKey = textKey;
	}

	public abstract JComponent getComponent();

	public abstract void dispose();

	public abstract void setEnabled(boolean enabled);
}
