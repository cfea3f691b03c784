package unnamed;

import java.io.IOException;

public class XmlEntry extends BaseEntry {
  
  public XmlEntry( XmlReader reader )
    throws IOException, LocatedException
  {
    while( reader.notEndTagOrDocument( Strings.decode( "" ) ) ) {
      if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        count = reader.nextInt();
      } else if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        text = reader.nextText();
      } else if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        addValue( reader.nextText() );
      } else if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        flag = reader.nextBoolean();
      } else {
        reader.next();
      }
    }
    category = EntryCategory.DEFAULT;
  }

  @Override
  public XmlElement3 toXml() {
    XmlElement3 result = new XmlElement3( Strings.decode( "" ) );
    result.setAttribute( Strings.decode( "" ), Strings.decode( "" ) );
    result.createChild( Strings.decode( "" ) ).setLongText( count );
    result.createChild( Strings.decode( "" ) ).setText( text );
    result.createChild( Strings.decode( "" ) ).setBooleanText( flag );
    result.createChild( Strings.decode( "" ) ).setText( describe() );
    return result;
  }
  
  
}
