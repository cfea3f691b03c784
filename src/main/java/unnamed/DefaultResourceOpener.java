package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Opens a file, or an entry of a zip archive given as a packed path. */
public class DefaultResourceOpener implements ResourceOpener {
    public InputStream openResource(String filePath) throws IOException {
        if (!FileUtil.isPackedPath(filePath))
            return new FileInputStream(filePath);
        int split = filePath.indexOf(FileUtil.PACKED_SEPARATOR);
        return ResourceUtils.getResourceIn(new File(filePath.substring(0, split)),
                filePath.substring(split + FileUtil.PACKED_SEPARATOR.length())).openStream();
    }
}
