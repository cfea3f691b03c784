package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

  public static final String[] DELIMITERS = new String[] { "\n",
                                                           "\r",
                                                           "\t",
                                                           " ",
                                                           "<",
                                                           ">",
                                                           "'",
                                                           "\"" };

  public static int countOccurrences( String text, String delimiter ) {
    int result = 0;
    int pos = 0;
    int currentPos;
    while( ( currentPos = text.indexOf( delimiter, pos ) ) != -1 ) {
      pos = currentPos + delimiter.length();
      result++;
    }
    return result;
  }

  public static String indent( String strg, String tabs ) {
    return tabs + replace( strg, "\n", "\n" + tabs );
  }

  public static String trimWhitespace( String strg ) {
    if( strg.length() == 0 ) {
      return strg;
    }
    char[] data = strg.toCharArray();
    int start = 0;
    while( start < data.length && ( data[ start ] == ' '
                                    || data[ start ] == '\r'
                                    || data[ start ] == '\t'
                                    || data[ start ] == '\n' ) ) {
      start++;
    }
    int end = strg.length() - 1;
    while( end >= start && ( data[ end ] == ' '
                             || data[ end ] == '\r'
                             || data[ end ] == '\t'
                             || data[ end ] == '\n' ) ) {
      end--;
    }
    return strg.substring( start, end + 1 );
  }

  public static String maskWithAsterisks( String strg ) {
    return repeat( '*', strg.length() );
  }

  public static String repeat( char character, int length ) {
    if( length > 0 ) {
      char[] data = new char[ length ];
      for( int i = 0; i < data.length; i++ ) {
        data[ i ] = character;
      }
      return new String( data );
    }
    return "";
  }

  public static int lastIndexOfAny( String[] strings,
                                    String text,
                                    int fromIndex ) {
    int max = -1;
    for( int i = 0; i < strings.length; i++ ) {
      int currentIndex = text.lastIndexOf( strings[ i ], fromIndex );
      if( currentIndex != -1 && currentIndex + strings[ i ].length() > max ) {
        max = currentIndex + strings[ i ].length();
      }
    }
    if( max == -1 ) {
      max = 0;
    }
    return max;
  }

  public static int indexOfAny( String[] strings, String data, int fromIndex ) {
    int min = -1;
    for( int i = 0; i < strings.length; i++ ) {
      int currentIndex = data.indexOf( strings[ i ], fromIndex + 1 );
      if( ( currentIndex < min && currentIndex != -1 ) || min == -1 ) {
        min = currentIndex;
      }
    }
    if( min == -1 ) {
      min = data.length();
    }
    return min;
  }

  public static boolean matchesConstant( String strg ) {
    return equalsIgnoreCaseNullSafe( strg, StringDecoder.decode("") );
  }

  public static boolean equalsNullSafe( String strg1, String strg2 ) {
    if( strg1 == null && strg2 == null ) {
      return true;
    }
    if( strg1 == null || strg2 == null ) {
      return false;
    }
    return strg1.equals( strg2 );
  }

  /** Joins both texts; a null one counts as empty. */
  public static String append( String strg1, String strg2 ) {
    return ( strg1 == null ? "" : strg1 ) + ( strg2 == null ? "" : strg2 );
  }

  public static boolean equalsAsStrings( Object obj1, Object obj2 ) {
    return equalsIgnoreCaseNullSafe( String.valueOf( obj1 ),
                                   String.valueOf( obj2 ) );
  }

  public static boolean equalsIgnoreCaseNullSafe( String strg1, String strg2 ) {
    if( strg1 == null && strg2 == null ) {
      return true;
    }
    if( strg1 == null || strg2 == null ) {
      return false;
    }
    return strg1.equalsIgnoreCase( strg2 );
  }

  public static String replaceLineBreaks( String strg ) {
    return replace( replace( strg, "\r", StringDecoder.decode("") ), "\n", StringDecoder.decode("") );
  }

  public static String replaceLineBreaksExtended( String strg ) {
    return replace( replace( replace( strg, "\r", StringDecoder.decode("") ),
                             "\n",
                             StringDecoder.decode("") ),
                    StringDecoder.decode(""),
                    StringDecoder.decode("") );
  }

  public static String replaceWithLong( String text,
                                        String replace,
                                        long with ) {
    return replace( text, replace, String.valueOf( with ) );
  }

  public static String passThrough( String strg ) {
    return removeAll( removeAll( strg, "" ), "" );
  }

  public static String removeLineBreaksAndTabs( String strg ) {
    return strg == null ? null : removeChar( removeChar( removeChar( strg, '\r' ), '\n' ), '\t' );
  }

  public static String removeChar( String strg, char character ) {
    if( strg.indexOf( character ) == -1 ) {
      return strg;
    }
    String result = strg;
    int index;
    while( ( index = result.indexOf( character ) ) != -1 ) {
      result = result.substring( 0, index ) + result.substring( index + 1 );
    }
    return result;
  }

  public static String removeAll( String strg, String remove ) {
    if( remove != null && remove.length() == 0 ) {
      return strg;
    }
    return replace( strg, remove, null );
  }

  public static String replaceUnlessFollowed( String strg,
                                              String replace,
                                              String with ) {
    return replaceUnlessFollowedBy( strg, replace, with, new String[] { with } );
  }

  public static String replaceUnlessFollowedBy( String strg,
                                                String replace,
                                                String with,
                                                String[] others ) {
    if( replace.length() == 0 || strg.indexOf( replace ) == -1 ) {
      return strg;
    }
    StringBuffer buffer = new StringBuffer();
    int pos = 0;
    int currentIndex;
    while( ( currentIndex = strg.indexOf( replace, pos ) ) != -1 ) {
      boolean skip = false;
      for( int i = 0; i < others.length; i++ ) {
        if( strg.substring( currentIndex ).startsWith( others[ i ] ) ) {
          skip = true;
        }
      }
      if( !skip ) {
        buffer.append( strg.substring( pos, currentIndex ) );
        buffer.append( with );
      } else {
        buffer.append( strg.substring( pos, currentIndex + replace.length() ) );
      }
      pos = currentIndex + replace.length();
    }
    buffer.append( strg.substring( pos ) );
    return buffer.toString();
  }

  public static String replace( String strg, String replace, String with ) {
    if( strg == null || replace.length() == 0 || strg.indexOf( replace ) == -1 ) {
      return strg;
    }
    StringBuffer buffer = new StringBuffer( strg.length() );
    int pos = 0;
    int currentIndex;
    while( ( currentIndex = strg.indexOf( replace, pos ) ) != -1 ) {
      buffer.append( strg.substring( pos, currentIndex ) );
      if( with != null ) {
        buffer.append( with );
      }
      pos = currentIndex + replace.length();
    }
    buffer.append( strg.substring( pos ) );
    return buffer.toString();
  }

  public static String truncateWithDefaultSuffix( String string, int maxLength ) {
    return truncateWithSuffix( string, maxLength, StringDecoder.decode("") );
  }

  public static String truncate( String string, int maxLength ) {
    return truncateWithSuffix( string, maxLength, "" );
  }

  public static String truncateWithSuffix( String string,
                                           int maxLength,
                                           String suffix )
  {
    if( string != null && string.length() >= maxLength && maxLength > 0 ) {
      return string.substring( 0, maxLength ) + suffix;
    }
    return string;
  }

  public static String tabs( final int numTabs ) {
    return repeat( '\t', numTabs );
  }

  public static String removeBetween( String strg,
                                      String begin,
                                      String end ) {
    String result = strg;
    if( result.indexOf( begin ) != -1 && result.indexOf( end ) != -1 ) {
      result = result.substring( 0, result.indexOf( begin ) )
        + result.substring( result.indexOf( end ) + end.length() );
    }
    return result;
  }

  public static String removeBoth( String strg,
                                   String strg1,
                                   String strg2 )
  {
    return removeAll( removeAll( strg, strg1 ), strg2 );
  }

  public static String wrapLines( String string, int maxLength ) {
    StringBuffer result = new StringBuffer();
    String rest = string;
    while( rest.length() > 0 ) {
      int splitIndex = Math.min( rest.length(), maxLength );
      result.append( rest.substring( 0, splitIndex ) + "\n" );
      rest = rest.substring( splitIndex );
    }
    return result.toString();
  }

  public static String[] split( String string, String delimiter ) {
    return splitWithEmpties( string, delimiter, true );
  }

  public static String[] splitWithEmpties( String string,
                                           String delimiter,
                                           boolean keepEmpties )
  {
    int pos = 0;
    List result = new ArrayList();
    int splitIndex;
    while( ( splitIndex = string.indexOf( delimiter, pos ) ) != -1 ) {
      if( pos != splitIndex || keepEmpties ) {
        result.add( string.substring( pos, splitIndex ) ); 
      }
      pos = splitIndex + delimiter.length();
    }
    if( string.substring( pos ).length() != 0 || keepEmpties ) {
      result.add( string.substring( pos ) );
    }
    return ( String[] ) result.toArray( new String[ 0 ] );
  }

  public static String join( String[] strings, String delimiter ) {
    return joinFrom( strings, delimiter, 0 );
  }

  public static String joinFrom( String[] strings,
                                 String delimiter,
                                 int fromIndex )
  {
    if( strings == null ) {
      return null;
    }
    StringBuffer buffer = new StringBuffer();
    for( int i = fromIndex; i < strings.length; i++ ) {
      if( i != fromIndex ) {
        buffer.append( delimiter );
      }
      buffer.append( strings[ i ] );
    }
    return buffer.toString();
  }
}
