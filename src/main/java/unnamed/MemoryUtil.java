package unnamed;

/**
 * A tool for garbage collection.
 */
public class MemoryUtil {

  /**
   * Clears caches and triggers garbage collection.
   */
  public static void empty() {
    ResourceCache.unloadAll();
    KeyReplacer.clearCache();
    collectGarbage();
  }


  public static void run() {
    System.gc();
  }


  /**
   * Triggers Java garbage collection.
   */
  public static void collectGarbage() {
    System.gc();
  }


  public static void startGcThread() {
    new MemoryWatchdog(20).start();
  }
}
