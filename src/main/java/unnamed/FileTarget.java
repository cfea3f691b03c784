package unnamed;

import java.io.File;

/** What a video task records to and how it is named. */
public interface FileTarget {
    /** The file the frames are recorded to, or null to record none. */
    File getFile();

    String getTitle();

    String getDescription();
}
