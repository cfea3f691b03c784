package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class PluginList extends ArrayList
{

	//~ Methods ----------------------------------------------------------------

	public ColoredLink findPlugin( String playerPath , PropertyKey dt , String templatePath ){
		if(playerPath == null )throw new NullPointerException( StringDecoder.decode( "" ) );
		if(dt == null )throw new NullPointerException( StringDecoder.decode( "" ) );
		if(templatePath == null )throw new NullPointerException( StringDecoder.decode( "" ) );

		for(Iterator it = iterator(); it.hasNext();)
		{
			ColoredLink i = (ColoredLink) it.next();
			if ( i.matches( playerPath , templatePath , dt ) ) {
				return i;
			}
		}
		System.err.println( StringDecoder.decode( "" ) + playerPath + StringDecoder.decode( "" ) + dt + StringDecoder.decode( "" ) + templatePath );
		return null;
	}

	/** Removes all PackageItem entries from the list. */
	public void removeCawPlugins()
	{
		for ( ColoredLink item : (ColoredLink[]) toArray( new ColoredLink[0] ) )
		{
			if ( item instanceof PackageItem )
			{
				remove( item );
			}
		}
	}
}
