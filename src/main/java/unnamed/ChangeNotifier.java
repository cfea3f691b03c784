package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChangeNotifier
{
	private List listeners = new ArrayList();

	//~ Methods ----------------------------------------------------------------

	public void addListener( Refreshable2 listener )
	{
		if ( !listeners.contains( listener ) )
		{
			listeners.add( listener );
		}
	}

	public void removeListener( Refreshable2 o )
	{
		listeners.remove( o );
	}

	public void refresh( int id )
	{
		for ( Refreshable2 listener : (List<Refreshable2>) listeners )
		{
			listener.refresh( id );
		}
	}

	public void fireEvent( String id , int value )
	{
		for ( Refreshable2 l2 : (List<Refreshable2>) listeners )
		{
			l2.onEvent( id , value );
		}
	}

}
