package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A protocol line to send: a header, then the parts added to it, split by spaces. */
public class MultiPartBody extends HeaderedMessage
{
	private final String header;
	private final List parts = new ArrayList();

	public MultiPartBody( String header )
	{
		this.header = header;
	}

	public String getHeader()
	{
		return header;
	}

	public void add( String part )
	{
		parts.add( part );
	}

	@Override
	public String toString()
	{
		StringBuilder line = new StringBuilder( header );
		for ( Object part : parts ) {
			line.append( ' ' ).append( part );
		}
		return line.toString();
	}
}
