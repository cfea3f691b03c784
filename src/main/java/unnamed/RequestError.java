package unnamed;

/** A request that the server refused, with the reason it gave. */
public class RequestError extends Exception
{
	public RequestError( String message )
	{
		super( message );
	}
}
