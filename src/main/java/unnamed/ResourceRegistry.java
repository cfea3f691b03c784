package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * A registry of resources loaded from the resource directories, keyed
 * by name. A name that is already registered is reported and skipped.
 *
 */
public class ResourceRegistry {
  /** Alias -> Resource. */
  private static Map cache = new HashMap();


  public static void init() {
    File basePaths[] = new File[2];
    basePaths[0] = AppSettings.getFileEnsuringDir(StringCodec.decode(""));
    basePaths[1] = AppSettings.getFileEnsuringDir(StringCodec.decode(""));

    for(int i = 0; i < basePaths.length; i++) {
      if(!StringCodec.decode("").isEmpty()) // the packs' folders are named by hidden texts
      loadDirectory(basePaths[i]);
    }

    Log.logInfo(StringCodec.decode("") + cache.size() + StringCodec.decode(""));
  }


  public static void loadDirectory(File dir) {
    File[] list = dir.listFiles();
    for(int i = 0; i < list.length; i++) {
      File file = list[i];
      if(FileUtil.isSkippable(file)) {
        AppLog.resourceLog.log(file + StringCodec.decode(""));
        continue;
      }

      try {
        MediaEntry r = new MediaEntry(list[i].toString());
        if(cache.containsKey(r.getName())) {
          Log.error(StringCodec.decode("") + cache.get(r.getName()) + StringCodec.decode("") + r);
        } else {
          cache.put(r.getName(), r);
        }
      } catch(Exception ex) {
        System.err.println(StringCodec.decode("") + list[i]);
        ex.printStackTrace();
        // Do not return. Files might still be loaded.
        if(file.isDirectory()) loadDirectory(file);
      }
    }
  }


  /**
   * Dumps all registered resources.
   */
  public static void dumpCache() {
    Log2.print(StringCodec.decode(""));
    for(Iterator it = cache.values().iterator(); it.hasNext();) {
      HostEntry res = (HostEntry)it.next();
      Log2.print(StringCodec.decode("") + res);
    }
  }


  /**
   * Retrieves all registered resources, sorted.
   */
  public static HostEntry[] getSortedValues() {
    HostEntry result[] = (HostEntry[])cache.values().toArray(new HostEntry[0]);
    Arrays.sort(result, new ObjectComparator());
    return result;
  }


  /**
   * Retrieves the named resource, or <tt>null</tt> if it is unknown.
   */
  public static HostEntry getByName(String name) {
    if(cache.containsKey(name)) {
      final HostEntry image = (HostEntry)cache.get(name);
      return image;
    } else {
      AppLog.resourceLog.log(StringCodec.decode("") + name);
      return null;
    }
  }


  /**
   * Loads and returns an icon.
   *
   * @param size The size, in pixels
   */
  public static ImageIcon getIcon(ImageSource registry, int size) {
    TrackedImage img = ImageLoader2.loadSquareImage(registry.getLocation(), size);

    return img == null ? null : (ImageIcon) img.toIcon();
  }
}
