package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Message {
   private String header;
   private int number = -1;
   protected List list = new ArrayList();

   protected Message( String header ) {
      super();
      this.header = header;
   }

   public int getNumber() {
      return number;
   }

   public void setNumber( int number ) {
      this.number = number;
   }

   public int size() {
      return list.size();
   }

   public String get( int index ) {
      if (index >= size())
         return null;
      return (String) list.get( index );
   }

   public String getToken( int num, char delim, int index) {
      String str = get(num);
      if (str == null)
         return null;
      String[] strs = str.split( String.valueOf( delim ) );
      if (strs.length <= index)
         return null;
      return strs[index];
   }

   public long getLongToken( int num, char delim, int index ) {
      return parseLongValue( getToken(num, delim, index));
   }

   public int getIntToken( int num, char delim, int index ) {
      return parseIntValue( getToken(num, delim, index));
   }


   public String getDecoded( int index ) {
      return Codec2.decode(get( index) );
   }

   public long getLong( int index ) {
      return parseLongValue( get( index ) );
   }

   public int getInt( int index ) {
      return parseIntValue( get( index ) );
   }

   private long parseLongValue( String val ) {
      if (val == null)
         return -1;
      return Long.parseLong( val );
   }

   // Accepts decimal first, then hexadecimal.
   private int parseIntValue( String val ) {
      if (val == null)
         return -1;
      try {
         return Integer.parseInt( val );
      }
      catch ( NumberFormatException e ) {
         try {
            return Integer.parseInt( val, 16);
         }
         catch ( NumberFormatException e1 ) {
            ErrorReporter2.report( new NumberFormatException( Strings.get("") + val + Strings.get("") ) );
            return -1;
         }
      }
   }

   public boolean isHeader( String s ) {
      return ( this.header != null && this.header.equals( s ) );
   }

   public boolean tokenEquals( int index, String val ) {
      return StringUtils.equalsNullSafe( this.get( index ), val );
   }

   public String getHeader() {
      return header;
   }

   public String toString() {
      StringBuffer tmp = new StringBuffer();
      tmp.append( header );
      if (number != -1) {
         tmp.append( ' ' );
         tmp.append( number );
      }
      for (Iterator i = list.iterator(); i.hasNext();) {
         String elem = (String) i.next();
         tmp.append( ' ' );
         tmp.append( elem );
      }
      return tmp.toString();
   }

   /**
    * Whether this message carries a numeric value that getValue() can read.
    */
   public boolean hasPayload() {
      return (header.equalsIgnoreCase( Strings.get("") ) 
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") ) && !this.tokenEquals( 0, Strings.get("") ) 
            || header.equalsIgnoreCase( Strings.get("") ) && !this.tokenEquals( 0, Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") ) && !this.tokenEquals( 0, Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") ) );

   }
   
   public boolean isKnownHeaderGroup() {
      return (header.equalsIgnoreCase( Strings.get("") ) 
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") )
            || header.equalsIgnoreCase( Strings.get("") ));
      
   }

   public int getValue() {
      if (hasPayload()) {
         if (isHeader( Strings.get("") )) {
            return getInt(2);
         }
         else if (isHeader( Strings.get("") ) && tokenEquals(0, Strings.get("") )) {
            return getInt( 1 );
         }
         else if (isHeader( Strings.get("") ) || isHeader( Strings.get("") ) || isHeader( Strings.get("") )) {
            return getInt( 0 );
         }
         else if (isHeader( Strings.get("") )) {
            return getInt( 0 );
         } else
            return getInt( size() - 1 );
      }
      return -1;
   }
}
