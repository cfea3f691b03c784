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


  public String toString() {
    return StringCodec.decode("") + getId() + "]";
  }
}
