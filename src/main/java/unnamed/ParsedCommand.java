package unnamed;

/**
 * A protocol line as read from the server: a header, then the transaction
 * number when the second word is one, then the arguments, split at spaces.
 */
public class ParsedCommand extends Message {

   public ParsedCommand( String line ) {
      super( line.trim().split( " +" )[0] );
      String[] words = line.trim().split( " +" );
      int first = 1;
      if (words.length > 1 && words[1].matches( "\\d+" )) {
         setNumber( Integer.parseInt( words[1] ) );
         first = 2;
      }
      for (int i = first; i < words.length; i++)
         list.add( words[i] );
   }

   /** The arguments from index on, joined by single spaces, or null. */
   public String getRest( int index ) {
      if (index >= size())
         return null;
      StringBuffer rest = new StringBuffer( get( index ) );
      for (int i = index + 1; i < size(); i++)
         rest.append( ' ' ).append( get( i ) );
      return rest.toString();
   }
}
