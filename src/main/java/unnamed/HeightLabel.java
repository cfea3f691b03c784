package unnamed;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/** A group's button of a given height in a CategoryPanel: shows the group's items. */
class HeightLabel extends JButton implements ActionListener {
	final CategoryPanel owner;
	final ItemGroup group;

	HeightLabel(CategoryPanel owner, ItemGroup group, int height) {
		super(group.getName());
		this.owner = owner;
		this.group = group;
		setPreferredSize(new Dimension(getPreferredSize().width, height));
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		owner.refreshItems(group);
	}
}
