package unnamed;

/**
 * <code>SourceItem</code> is a base class for items bound to a client
 * context.
 *
 */
public class SourceItem extends BaseWindow {
  //------------------------------------------------------------------
  //                           Fields
  //------------------------------------------------------------------

  protected ClientContext source;

  //------------------------------------------------------------------
  //                         Constructors
  //------------------------------------------------------------------

  public SourceItem(ClientContext context) {
    super();
    source = context;
  }

  //------------------------------------------------------------------
  //                          Accessors
  //------------------------------------------------------------------

  public ClientContext getSource() {
    return source;
  }


  public String getId() {
    return null;
  }


  public boolean isReadOnly() {
    return false;
  }


  public boolean isDefault() {
    return false;
  }


  /** The item's rank and its note with the note's kind, kept in its properties. */
  public int getRank() {
    return getInt(StringCodec.decode(""), 0);
  }


  public String getNote() {
    return getProperty(StringCodec.decode(""));
  }


  public int getNoteType() {
    return getInt(StringCodec.decode(""), 0);
  }


  public String toString() {
    return StringCodec.decode("") + getId() + "]";
  }
}
