package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConfigStore2 {
   private Map map = new Hashtable();

   public boolean getBoolean( String key ) {
      String value = this.getProperty( key, Strings.get("") );
      return value.equalsIgnoreCase( Strings.get("") ) || Boolean.parseBoolean( value );
   }

   public void putAll( ConfigStore2 other ) {
      for (String key : other.getKeys()) {
         setProperty( key, other.getProperty( key ) );
      }
   }

   public ConfigStore2 copy() {
      ConfigStore2 copy = new ConfigStore2();
      copy.putAll( this );
      return copy;
   }

   public void clear() {
      checkDisposed();
      map.clear();
   }

   public Map getMap() {
      checkDisposed();
      return map;
   }

   public String getProperty( String key ) {
      checkDisposed();
      return (String) map.get( key );
   }

   public String getProperty( String key, String def ) {
      String res = getProperty( key );
      return res == null ? def : res;
   }

   public boolean getBooleanFlag( String key ) {
      return getPropertyBoolean( key, false );
   }

   public boolean getPropertyBoolean( String key, boolean dflt ) {
      return getProperty( key, Boolean.toString( dflt ) ).equalsIgnoreCase( Strings.get("") );
   }

   public void setProperty( String key, boolean val ) {
      setProperty( key, Boolean.toString( val ) );
   }

   public boolean equalsValue( String key, String val ) {
      return equalsPropertyOrDefault( key, val, null );
   }

   public boolean equalsPropertyOrDefault( String key, String val, String dflt ) {
      return StringUtils.equalsNullSafe( this.getProperty( key, dflt ), val );
   }

   public boolean equalsDecoded( String key, String val ) {
      return this.containsProperty( key ) && this.getDecodedString( key ).equals( val );
   }

   public boolean hasIntValue( String key, int val ) {
      checkDisposed();
      return map.containsKey( key ) && getInt( key ) == val;
   }

   public boolean matchesPattern( String key, String match ) {
      return StringUtils.equalsIgnoreCaseNullSafe( getProperty( key ), match );
   }

   public boolean toggleBoolean( String key ) {
      boolean bool = !getBoolean( key );
      setProperty( key, bool );
      return bool;
   }

   /**
    * Stores the value only if it parses as an int; an empty value counts as "0",
    * anything else unparsable removes the key.
    */
   public void setIntProperty( String key, String val ) {
      if (val.length() == 0) {
         val = "0";
      }
      try {
         Integer.parseInt( val );
         setProperty( key, val );
      }
      catch ( Exception e ) {
         removeProperty( key );
      }
   }

   public int getInt( String key ) {
      try {
         return Integer.parseInt( getProperty( key ) );
      }
      catch ( NumberFormatException m ) {
         return -1;
      }
   }

   public byte getByte( String key ) {
      try {
         return Byte.parseByte( getProperty( key ) );
      }
      catch ( NumberFormatException m ) {
         return -1;
      }
   }

   public long getLong( String key ) {
      try {
         return Long.parseLong( getProperty( key ) );
      }
      catch ( NumberFormatException m ) {
         return -1;
      }
   }

   public int getInt( String key, int def ) {
      try {
         return Integer.parseInt( getProperty( key, Strings.get("") ) );
      }
      catch ( NumberFormatException e ) {
         return def;
      }
   }

   public void setFile( String key, File file ) {
      setProperty( key, String.valueOf( file ) );
   }

   public int setInt( String key, int value ) {
      setProperty( key, String.valueOf( value ) );
      return value;
   }

   public void setLong( String key, long value ) {
      setProperty( key, String.valueOf( value ) );
   }

   public void dispose() {
      // remember where the store was disposed, for later access errors
      this.creationStack = new Exception( Strings.get("") + DateUtils.nowTimestamp() );
      map.clear();
      map = null;
   }

   /**
    * Splits the text at the delimiter; pieces starting with a tab or two spaces
    * continue the previous line.
    */
   public static ConfigStore2 fromDelimitedText( String text, String delim ) {
      List av = new ArrayList();
      String last = " ";

      while (last.length() != 0) {
         if (text.indexOf( delim ) == -1) {
            av.add( text );
            last = "";
         }
         else {
            last = text.substring( 0, text.indexOf( delim ) );
            text = text.substring( text.indexOf( delim ) + delim.length() );

            if (last.startsWith( "\t" )) {
               String newVal = ((String) av.get( av.size() - 1 )) + last.substring( 1 );
               av.set( av.size() - 1, newVal );
            }
            else if (last.startsWith( "  " )) {
               String s = ((String) av.get( av.size() - 1 )) + last.substring( 2 );
               av.set( av.size() - 1, s );
            }
            else {
               av.add( last );
            }
         }
      }
      ConfigStore2 result = new ConfigStore2();
      for (Iterator i = av.iterator(); i.hasNext();) {
         String elem = (String) i.next();
         result.parseLine( elem );

      }
      return result;
   }

   public static ConfigStore2 fromString( String str, String separator ) {
      ConfigStore2 cs = new ConfigStore2();
      boolean res = cs.loadFromString( str, separator );
      if (res)
         return cs;
      return null;
   }

   public static ConfigStore2 fromReader( Reader r, String separator ) {
      ConfigStore2 cs = new ConfigStore2();
      boolean res = cs.load( r, separator );
      if (res)
         return cs;
      return null;

   }

   public boolean loadFromString( String str, String separator ) {
      return this.load( new StringReader( str ), separator );
   }

   /**
    * Reads key/value lines from the reader.
    * 
    * @param read
    *      the source to read
    * @param separator
    *      the text between key and value
    * @return false if reading failed
    */
   public boolean load( Reader read, String separator ) {
      try {
         BufferedReader br = new BufferedReader( read );
         String buf;
         while ((buf = br.readLine()) != null) {
            this.parseLineWithSeparator( buf, separator );
         }
         br.close();
      }
      catch ( Exception e ) {
         ErrorReporter2.report( e );
         return false;
      }
      return true;
   }

   public void parseLine( String line ) {
      parseLineWithSeparator( line, ": " );
   }

   public void parseLineWithSeparator( String line, String separator ) {
      if (line.trim().length() == 0 || line.charAt( 0 ) == '#') {
         return;
      }
      else {
         int end = line.indexOf( separator );
         if (end != -1) {
            String key = line.substring( 0, end );
            String value = StringUtils.replace( line.substring( end + separator.length() ), Strings.get(""), "\n" );
            if (value.length() != 0) {
               setProperty( key, value );
            }
         }
      }
   }

   public boolean isEmpty() {
      checkDisposed();
      return map.isEmpty();
   }

   public String[] getKeys() {
      checkDisposed();
      return (String[]) map.keySet().toArray( new String[0] );
   }

   public String toString() {
      return toString( "\n" );
   }

   public String toString( String splitter ) {
      return serialize( splitter, true );
   }

   public String serialize( String splitter, boolean trailing ) {
      return joinEntries( splitter, ": ", trailing );
   }

   public String joinEntries( String splitter, String post, boolean trailing ) {
      StringBuffer sa = new StringBuffer();

      String keys[] = getKeys();
      for (int i = 0; i < keys.length; i++) {
         if (sa.length() > 0)
            sa.append( splitter );
         sa.append( keys[i] + post + getProperty( keys[i] ) );
      }
      if (trailing && sa.length() != 0)
         sa.append( splitter );
      return sa.toString();
   }

   public boolean containsProperty( String key ) {
      checkDisposed();
      return map.containsKey( key );
   }

   public void setProperty( String key, String value ) {
      if (key == null)
         throw new RuntimeException( Strings.get("") + value );
      else if (value == null || value.length() == 0)
         removeProperty( key );
      else {
         checkDisposed();

         map.put( key, value );
      }
   }

   private void checkDisposed() {
      if (map == null) {
         System.err.println( Strings.get("") );
         creationStack.printStackTrace();
         throw new NullPointerException( Strings.get("") );
      }
   }

   public boolean isDisposed() {
      return map == null;
   }

   private Exception creationStack;

   public void printDisposeTrace() {
      System.err.println( Strings.get("") );
      creationStack.printStackTrace();
   }

   public void setDecoded( String key, String value ) {
      this.setProperty( key, Codec2.decode( value ) );
   }

   public String getEncoded( String key ) {
      return Codec2.encode( getProperty( key ) );
   }

   public String getDecodedString( String key ) {
      return NullByteStripper.stripNullsFromString( Base64.getString( this.getProperty( key ) ) );
   }

   public byte[] getBytesValue( String key ) {
      byte[] data = Base64.getBytes( getProperty( key ) );

      return data;
   }

   public String removeProperty( String key ) {
      checkDisposed();
      return (String) map.remove( key );
   }

   /**
    * Adds one child element per property, in key order, with the value encoded.
    */
   public void writeTo( XmlElement3 cfg ) {
      String[] keys = getKeys();
      Arrays.sort( keys );
      for (int i = 0; i < keys.length; i++) {
         if (this.containsProperty( keys[i] )) {
            XmlElement3 el = cfg.createChild( Strings.get("") );
            el.setAttribute( Strings.get(""), keys[i] );
            el.setText( Codec2.encode( getProperty( keys[i] ) ) );
         }
      }
   }
}
