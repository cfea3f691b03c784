package unnamed;

public interface ItemSource
{
  public Titled[] getItems(Displayable source);
}
