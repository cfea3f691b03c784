package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Media file information.
 */
public class MediaFileInfo {
  public static final FileFilter FILTER = new ExtensionFileFilter();

  public long startTime, endTime;
  public int frameCount, width, height;


  public MediaFileInfo(File mediaFile) {
    try {
      RecordingStream rfps = new RecordingStream(mediaFile);
      rfps.configure(null);
      boolean initialized = false;
      while(true) {
        rfps.skipFrame();

        if(!initialized) {
          initialized = true;
          startTime = rfps.getTimestamp();
          this.width = rfps.getFrameWidth();
          this.height = rfps.getFrameHeight();
        }

        endTime = rfps.getTimestamp();
        ++frameCount;
      }
    } catch(Exception ex) {
      // Reading stops at the first failure.
    }
  }


  public long getDuration() {
    return endTime - startTime;
  }


  public float getFrameRate() {
    AppLog.mediaLog.log(StringCodec.decode("") + startTime + " - " + endTime +
                  StringCodec.decode("") + DurationFormatter.format(getDuration()));
    return (1000 * (frameCount)) / (endTime - startTime);
  }

}
