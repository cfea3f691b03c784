package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A page of the remote-control command tree: hands the next path argument (args[offset]) on to the
 * sub-command of that name, or lists its sub-commands as links.
 */
public abstract class CommandHandler
{
	private final Map commands = new LinkedHashMap();

	public abstract String getName();

	public String getTitle()
	{
		return getName();
	}

	public String getDescription()
	{
		return getTitle();
	}

	public void addCommand( CommandHandler command )
	{
		commands.put( command.getName(), command );
	}

	public void execute( String[] args, int offset, RequestHandler request )
	{
		dispatch( args, offset, request, null );
	}

	public void execute( String[] args, int offset, RequestHandler request, Properties props )
	{
		dispatch( args, offset, request, props );
	}

	protected void dispatch( String[] args, int offset, RequestHandler request, Properties props )
	{
		if ( args.length <= offset ) {
			request.sendHeaderAndMessage( listCommands( args ) );
			return;
		}
		CommandHandler command = (CommandHandler) commands.get( args[ offset ] );
		if ( command == null ) {
			request.sendError( Strings.decode( "" ) + args[ offset ] );
		} else if ( props == null ) {
			command.execute( args, offset + 1, request );
		} else {
			command.execute( args, offset + 1, request, props );
		}
	}

	/** The page of the sub-commands, each a link with its description. */
	protected String listCommands( String[] args )
	{
		StringBuffer buffer = new StringBuffer( header( args ) );
		for ( Iterator it = commands.values().iterator(); it.hasNext(); ) {
			CommandHandler command = (CommandHandler) it.next();
			buffer.append( Strings.decode( "" ) + args[ args.length - 1 ] + "/" + command.getName() + Strings.decode( "" )
					+ command.getTitle() + Strings.decode( "" ) + command.getDescription() + Strings.decode( "" ) );
		}
		return buffer.toString();
	}

	/** The breadcrumb of the page and its title. */
	protected String header( String[] args )
	{
		return buildBreadcrumb( args ) + Strings.decode( "" ) + getTitle() + Strings.decode( "" );
	}

	/** Links to each page along the path. */
	public String buildBreadcrumb( String[] args )
	{
		StringBuffer buffer = new StringBuffer();
		String path = "";
		for ( int i = 1; i < args.length; i++ ) {
			path += "/" + args[ i ];
			buffer.append( Strings.decode( "" ) + path + Strings.decode( "" ) + args[ i ] + Strings.decode( "" ) );
		}
		return buffer.toString();
	}
}
