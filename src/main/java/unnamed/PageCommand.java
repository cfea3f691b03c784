package unnamed;

import java.util.Properties;

/** A leaf of the remote-control command tree: answers with the page that computeResult makes of the rest of the path. */
public abstract class PageCommand extends CommandHandler
{
	public String computeResult( String[] args, int index )
	{
		return header( args );
	}

	public void writeResult( String[] args, int index, RequestHandler request )
	{
		request.sendHeaderAndMessage( computeResult( args, index ) );
	}

	@Override
	protected void dispatch( String[] args, int offset, RequestHandler request, Properties props )
	{
		writeResult( args, offset, request );
	}
}
