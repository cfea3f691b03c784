package unnamed;

import java.util.Arrays;

/**
 * <p>Lists the known names as links.
 * </p>  
 */
public class NameIndexPage extends ArgumentHandler {

  @Override
  protected String describeArgs( final String[] args ) {
    StringBuffer buf = new StringBuffer();
    buf.append( header( args ) );
    String[] items = getSortedNames();
    if( items.length == 0 ) {
      buf.append( Strings.decode( "" ) );
    } else {
      Arrays.sort( items );
      buf.append( Strings.decode( "" ) );
      for( String item : items ) {
        buf.append( Strings.decode( "" ) );
        buf.append( Strings.decode( "" )
                    + args[ args.length - 1 ] + "/"
                    + item + Strings.decode( "" )
                    + item + Strings.decode( "" ) );
        buf.append( Strings.decode( "" ) );
      }
      buf.append( Strings.decode( "" ) );
    }
    return buf.toString();
  }

  @Override
  public String getName() {
    return Strings.decode( "" );
  }

  @Override
  public String getTitle() {
    return Strings.decode( "" );
  }

  @Override
  protected boolean isValidArgs( final String[] args ) {
    return Repository.find( args ) != null;
  }

  private String[] getSortedNames() {
    return App.listNames();
  }

}
