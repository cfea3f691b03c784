package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class ExtensionFileFilter extends FileFilter {
  final public boolean accept(File f) {
    return f.isDirectory() ||
      FileUtil.getExtension(f).equalsIgnoreCase(StringCodec.decode(""));
  }


  final public String getDescription() {
    return StringCodec.decode("");
  }
}
