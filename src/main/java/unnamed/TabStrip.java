package unnamed;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** A row of labels of a CategoryPanel. */
class TabStrip extends JPanel {
	final CategoryPanel owner;

	TabStrip(CategoryPanel owner) {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		this.owner = owner;
	}

	public void addItem(JComponent item) {
		add(item);
	}

	public void layoutItems() {
		revalidate();
		repaint();
	}

	public JComponent getComponent() {
		return this;
	}
}
