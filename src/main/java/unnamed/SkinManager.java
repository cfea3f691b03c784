package unnamed;

import com.l2fprod.gui.plaf.skin.SkinLookAndFeel;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

/**
 * Manages all available look and feels.
 *
 */
public class SkinManager {
  /**
   * Installs or replaces the current look and feel with the given skin.
   */
  public boolean installSkin(URL url) {
    try {
      // Load and set the skin
      SkinLookAndFeel.setSkin(SkinLookAndFeel.loadThemePack(url));
      // Activate the skin
      UIManager.setLookAndFeel(new SkinLookAndFeel());
      return true;
    } catch (Throwable t) {
      System.err.println(StringCodec.decode(""));
      t.printStackTrace();
      return false;
    }
  }


  public static String[] listThemeNames() {
    List result = new ArrayList();
    final File basePaths[] = new File[2];
    basePaths[0] = AppSettings.getFileEnsuringDir(StringCodec.decode(""));
    basePaths[1] = AppSettings.getFile(StringCodec.decode(""), false);

    for(int i = 0; i < basePaths.length; i++) {
      File basePath = basePaths[i];
      File list[] = basePath.listFiles();
      if(list == null) continue;
      for(int j = 0; j < list.length; j++) {
        File file = list[j];
        if(!FileUtil.isSkippable(file) && FileUtil.isBrowsable(file)) {
          result.add(FileUtil.getDisplayName(file));
        }
      }
    }

    return (String[])result.toArray(new String[0]);
  }
}
