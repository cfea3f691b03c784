package unnamed;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * <p>Posts the login data over http and extracts the session from the response.
 */
public class SessionLogin {

  public static String login( final Logger logger,
                              final String loginName,
                              final String password,
                              final String extraFields )
    throws IOException, RequestError
  {
    String session = null;
    String type = Endpoint.getTypeName( loginName );
    String user = URLEncoder.encode( loginName );
    String pass = URLEncoder.encode( password );
    String postData = Strings.decode( "" )
                    + user
                    + "," + Strings.decode( "" )
                    + pass
                    + "," + extraFields
                    + "\r\n"
                    + Strings.decode( "" )
                    + type
                    + "\r\n\r\n";
    String url =   ( ConfigStore.getBoolean( Strings.decode( "" ) ) ? Strings.decode( "" )
                                                                   : Strings.decode( "" ) )
                 + Strings.decode( "" )
                 + type;
    // the password is masked in the logged request
    logger.logRequest( StringUtils.replace( postData,
                                            Strings.decode( "" ) + pass + ",",
                                            Strings.decode( "" ) + StringUtils.maskWithAsterisks( pass ) + "," ) );
    String responseText = SocketHttpClient.fetch( FileUrlUtils.toUrl( url ), postData );
    logger.logResponse( responseText );
    session = parseResponse( user, responseText );
    return session;
  }

  private static String parseResponse( final String userName, final String responseText )
    throws RequestError
  {
    String session;
    if( responseText.indexOf( Strings.decode( "" ) ) != -1 ) {
      String startSession = responseText.substring( responseText.indexOf( Strings.decode( "" ) ) );
      startSession = startSession.substring( startSession.indexOf( "'" ) + 1 );
      session = startSession.substring( 0, startSession.indexOf( "'" ) );
    } else if( responseText.indexOf( Strings.decode( "" ) ) != -1 ) {
      throw new NamedLabel( userName );
    } else {
      String err = responseText.substring( responseText.indexOf( Strings.decode( "" ) ) + 6 );
      err = Codec2.decode( err.substring( 0, err.indexOf( "\r\n" ) ) );
      if( err.equalsIgnoreCase( Strings.decode( "" ) ) ) {
        throw new NamedLabel( userName );
      }
      System.err.println( Strings.decode( "" ) + responseText );
      throw new RequestError( Strings.decode( "" ) + err );
    }
    return session;
  }

}
