package unnamed;

import java.io.File;

/** Something that names a file, such as the media a player has open. */
public interface FileProvider {
	File getFile();
}
