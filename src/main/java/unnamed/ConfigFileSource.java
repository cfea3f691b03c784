package unnamed;

import java.io.File;

class ConfigFileSource implements FileProvider {
	final FileSourceHost owner;

	ConfigFileSource(final FileSourceHost is) {
		owner = is;
	}

	public File getFile() {
		return MediaControl.getCurrentFile();
	}
}
