/*
 * Session stream that copies every written byte block into a log file once loadFile has opened
 * one; before that, and after dispose, writes go only to the parent stream.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class LogFileStream extends DataStreamSession {
  private DataOutputStream dataOut;

  public LogFileStream(ConnectionThread connectionThread, String id, boolean newSession) {
    super(connectionThread, id, newSession);
  }

  @Override
  public void loadFile(File f) {
    if (f != null) {
      // The file actually opened is the one returned by FileUtil.makeUnique, not f as passed in.
      f = FileUtil.makeUnique(f);
      try {
        dataOut = new DataOutputStream(
            new BufferedOutputStream(new FileOutputStream(f)));
        dataOut.writeBytes(StringDecoder.decode(""));
        dataOut.flush();
      } catch (Exception exc) {
        exc.printStackTrace();
      }
    }
  }

  @Override
  public void write(byte[] bytes) throws IOException {
    super.write(bytes);
    if (dataOut != null) {
      dataOut.write(bytes);
      // Flushing after each block keeps the file current even if the stream is never disposed.
      dataOut.flush();
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    if (dataOut != null) {
      try {
        dataOut.close();
      } catch (IOException ioe) {
      }
      // Clearing the field makes later writes skip the file; errors from close are ignored.
      dataOut = null;
    }
  }
}
