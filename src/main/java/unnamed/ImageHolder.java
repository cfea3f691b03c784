package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

/** Holds the image that a ButtonBar hands on: pasted from the clipboard, shown, and cleared once sent. */
class ImageHolder extends JLabel implements ActionListener {
	private final JButton sendButton;
	private TrackedImage value;

	ImageHolder(JButton sendButton) {
		super("", CENTER);
		this.sendButton = sendButton;
		sendButton.setEnabled(false);
	}

	public void actionPerformed(ActionEvent e) {
		TrackedImage image = ClipboardUtil.getImage();
		if (image != null) {
			value = image;
			setIcon(image.getIcon());
			sendButton.setEnabled(true);
		}
	}

	public TrackedImage getValue() {
		return value;
	}

	public void clear() {
		value = null;
		setIcon(null);
		sendButton.setEnabled(false);
	}
}
