/*
 * Provides a FileProvider that answers with MediaControl's current file at each call.
 */
package unnamed;

import java.io.File;

class ConfigFileSource implements FileProvider {
	final MediaSource2 owner;

	ConfigFileSource(final MediaSource2 is) {
		owner = is;
	}

	public File getFile() {
		return MediaControl.getCurrentFile();
	}
}
