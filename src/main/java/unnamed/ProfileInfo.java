package unnamed;

import java.io.File;

/** A saved profile's file; its id is the file's name without extension. */
public class ProfileInfo {
  private final File file;

  public ProfileInfo(File file) {
    this.file = file;
  }

  public String id() {
    return FileUtil.stripExtension(file.getName());
  }
}
