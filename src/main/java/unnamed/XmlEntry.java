package unnamed;

import java.io.IOException;

public class XmlEntry extends BaseEntry {
  
  public XmlEntry( XmlReader reader )
    throws IOException, LocatedException
  {
    while( reader.notEndTagOrDocument( Strings.decode( "" ) ) ) {
      if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        number = reader.nextInt();
      } else if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        title = reader.nextText();
      } else if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        readValue( reader.nextText() );
      } else if( reader.isStartTagNamed( Strings.decode( "" ) ) ) {
        active = reader.nextBoolean();
      } else {
        reader.next();
      }
    }
    category = Category.PRIMARY;
  }

  @Override
  public XmlElement3 toXml() {
    XmlElement3 result = new XmlElement3( Strings.decode( "" ) );
    result.setAttribute( Strings.decode( "" ), Strings.decode( "" ) );
    result.createChild( Strings.decode( "" ) ).setLongText( number );
    result.createChild( Strings.decode( "" ) ).setText( title );
    result.createChild( Strings.decode( "" ) ).setBooleanText( active );
    result.createChild( Strings.decode( "" ) ).setText( getValueText() );
    return result;
  }
  
  
}
