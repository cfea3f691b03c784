package unnamed;

public interface ResultCallback {
  void onResult(MenuHost result);

  /** Told when a roster command that was given this callback is answered. */
  default void onComplete() {
  }
}
