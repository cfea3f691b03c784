package unnamed;

public interface ResultCallback {
  void onResult(MenuHost result);
}
