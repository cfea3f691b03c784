package unnamed;

/**
 * A text resource of an item.
 */
public class TextResource extends ResourceEntry2 {
  /**
   * Source text; may be <code>null</code>.
   */
  private String sourceText;


  public static TextResource create(ClientContext context, Item2 item) {
    TextResource r = new TextResource(context);
    r.target = item;
    r.kind = ViewStates.TEXT;
    r.location = StringCodec.decode("");
    r.group = StringCodec.decode("");
    return r;
  }


  public TextResource(ClientContext context) {
    super(context);
  }


  /**
   * Returns the source text.
   */
  public String getSourceText() {
    return sourceText;
  }


  /**
   * Sets the source text to the given String.
   */
  public void setSourceText(String text) {
    sourceText = text;
  }


  public boolean updateData(byte[] newData) {
    String oldName = name;
    cachedKey = null;

    size = newData.length;
    name = TextCodec.toString(newData);

    return !StringUtils.equalsNullSafe(oldName, name);
  }


  public ResourceEntry2 createCopy() {
    TextResource res = new TextResource(source);
    copyTo(res);
    return res;
  }
}
