package unnamed;

public interface DimensionListener
{
  public void onSizeChanged(int width, int height);
}
