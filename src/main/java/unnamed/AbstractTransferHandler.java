package unnamed;

import java.io.File;

public abstract class AbstractTransferHandler implements DocumentView
{

	public void loadFile( File aFile, Item2 aSourceItem )
	{
	}

	public void attachFile( Item2 aItem, File aFile )
	{
	}

	public void setTitle( String aFirstLine )
	{
	}

	public abstract boolean isTextMode();

	public void dispose()
	{
	}

	// Inserts the text into the template found in the item's current value,
	// or into the default template when there is none.
	public void updateValue( SourceItem aItem, String aText )
	{
		String value = PropertyHelper.getValue( aItem, isTextMode() ? PropertyKey.TEXT : PropertyKey.VALUE );
		String old;
		if( value.contains( Strings.decode("") ) && value.contains( Strings.decode("") ) )
		{
			old = value.substring( value.indexOf( Strings.decode("") ) + Strings.decode("").length(), value.indexOf( Strings.decode("") ) );
		}
		else
		{
			old = Strings.decode("");
		}

		applyValue( aItem, StringUtils.replace( old, Strings.decode(""), aText ) );
	}

}
