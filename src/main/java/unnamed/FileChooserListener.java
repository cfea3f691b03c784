package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * 文件选择监听器
 */
	class FileChooserListener implements ActionListener {
		private File currentDir;
		
		final DataStore owner;

		FileChooserListener(DataStore owner) {
			this.owner=owner;
			this.currentDir = AppSettings.getFileEnsuringDir(Strings.decode(""));
		}

		public void actionPerformed(ActionEvent e) {
			File[] files = FileDialogs2.chooseFiles(this.currentDir);
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					this.owner.addPath(files[i].toString());
					this.currentDir = files[i].getParentFile();  
				}
			}
		}
	}
