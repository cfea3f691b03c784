package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for opening resources by path from a data source.
 */
public interface ResourceOpener {
    /**
     * Open a stream for the given resource path.
     *
     * @param filePath resource path
     * @return an input stream for reading the resource
     * @throws IOException if the resource cannot be opened
     */
    InputStream openResource(String filePath) throws IOException;
}
