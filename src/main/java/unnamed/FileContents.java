/*
 * Holds a File and reads its whole content through FileUtil at each readBytes call. An IOException
 * is rethrown as UncheckedIOException, so callers handle no checked exception.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/** A local file whose bytes are read whole. */
public class FileContents {
    private final File file;

    public FileContents(File file) {
        this.file = file;
    }

    public String getName() {
        return file.getName();
    }

    public byte[] readBytes() {
        try {
            return FileUtil.readBytes(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
