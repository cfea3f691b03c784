package unnamed;

import java.awt.Dimension;

import javax.swing.JTextArea;

class SafeTextArea extends JTextArea {

	final AbstractHelpPanel owner;

	SafeTextArea(AbstractHelpPanel owner, String text) {
		super(text);
		this.owner = owner;
	}

	@Override
	public Dimension getPreferredSize() {
		try {
			return super.getPreferredSize();
		} catch (NullPointerException e) {
			Log.error(Strings.decode(""), e);
			try {
				Log.error(Strings.decode("")
						+ super.getDocument());
				Log.error(Strings.decode("")
						+ super.getInsets());
			} catch (Exception e2) {
				System.err
						.println(Strings.decode(""));
			}
			return new Dimension(1, 1);
		}
	}
}
