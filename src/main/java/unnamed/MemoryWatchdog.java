package unnamed;

/** A background thread that collects garbage every few seconds while most of the memory is in use. */
class MemoryWatchdog extends Thread {

  private final int seconds;

  MemoryWatchdog(int seconds) {
    this.seconds = seconds;
    setDaemon(true);
  }

  public void run() {
    Runtime runtime = Runtime.getRuntime();
    while (true) {
      try {
        Thread.sleep(seconds * 1000L);
      } catch (InterruptedException e) {
        return;
      }
      if (runtime.totalMemory() - runtime.freeMemory() > runtime.maxMemory() * 3 / 4) {
        MemoryUtil.collectGarbage();
      }
    }
  }
}
