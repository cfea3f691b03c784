/*
 * Page command that serves a file named by the trailing request path parts. Both base directories
 * are resolved to canonical form once, when the class loads; writeResult canonicalizes the
 * requested path and sends the file only when isWithin accepts it for one of the two bases, and
 * otherwise sends an error.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Only serves files below the working directory or the app directory, so that a path argument
 * cannot be used to read arbitrary files.
 */
public class SafePathCommand extends PageCommand {
  public static String workingDirPath;

  public static String appDirPath;
  static {
    try {
      workingDirPath = new File(".").getCanonicalPath();
      appDirPath = AppSettings.getFileEnsuringDir(StringDecoder.decode("")).getCanonicalPath();
    } catch (IOException e) {
      e.printStackTrace();
      // Clearing both on failure makes writeResult answer every request with an error.
      workingDirPath = null;
      appDirPath = null;
    }
  }

  @Override
  public void writeResult(String[] parts, int startPos, RequestHandler handler) {
    // Parts from startPos on are joined with slashes and made absolute, so parts [cmd, logs,
    // a.txt] with startPos 1 give /logs/a.txt.
    String path = StringUtils.joinFrom(parts, "/", startPos);
    if (!path.startsWith("/")) {
      path = "/" + path;
    }
    // If we have not been able to determine the app path, effectively the command is disabled.
    if (workingDirPath != null && appDirPath != null) {
      // A bare slash names no file and is refused.
      if (path.length() == 1) {
        handler.sendError(StringDecoder.decode(""));
      } else {
        File f = new File(path);
        try {
          // Canonical form resolves dot-dot segments and symbolic links before the base check.
          String canonicalPath = f.getCanonicalPath();
          if (isWithin(canonicalPath, workingDirPath) || isWithin(canonicalPath, appDirPath)) {
            handler.sendFile(canonicalPath);
          } else {
            handler.sendError(StringDecoder.decode("") + path + "'");
          }
        } catch (IOException e) {
          handler.sendError(StringDecoder.decode("") + e);
        }
      }
    } else {
      handler.sendError(StringDecoder.decode("") + path);
    }
  }

  private static boolean isWithin(String canonicalPath, String baseDir) {
    if (canonicalPath.equals(baseDir)) {
      return true;
    }
    // Appending the separator keeps sibling directories out: for base /base/app the prefix is
    // /base/app/, so /base/app2/x fails while /base/app/x passes.
    String prefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
    return canonicalPath.startsWith(prefix);
  }

  @Override
  public String getName() {
    return StringDecoder.decode("");
  }

  @Override
  public String getTitle() {
    return StringDecoder.decode("");
  }

  @Override
  public String getDescription() {
    return StringDecoder.decode("");
  }
}
