package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

class DeleteItemAction implements ActionListener {

	final ItemContextMenu2 owner;

	DeleteItemAction(ItemContextMenu2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent evt) {
		ItemEntry entry = owner.owner.getSelectedItem();
		if (entry != null) {
			if (SaveFiles.hasSaveFile(entry.getID())) {
				File file = AppSettings.getFileForValue(entry.getID());
				if (JOptionPane.showConfirmDialog(App.instance,
						Messages2.getText(Strings.decode(""))) != JOptionPane.OK_OPTION) {
					return;
				}
				try {
					FileUtil.deleteRecursively(file);
				} catch (IOException e) {
					JOptionPane.showMessageDialog(App.instance, Strings.decode("")
							+ e.getMessage());
				}
			}
			ElementNode node = owner.owner.getParentFolder();
			if (node != null) {
				node.remove(entry);
			}
			owner.reload();
		}
	}
}
