/*
 * Checks that a command has its next argument before running it. If no word is left at the offset,
 * it replies with describeArgs. If isValidArgs rejects the array, it sends an error naming the
 * word at the offset. Otherwise it hands control to the superclass with the offset moved one word
 * on.
 */
package unnamed;

import java.util.Properties;

/**
 * Executes a command that includes 0..n arguments.
 */
public abstract class ArgumentHandler extends CommandHandler
{
  @Override
	public final void execute(
    String[] args,
    int offset,
    RequestHandler request )
	{
		if( args.length <= offset )
    {
      request.sendHeaderAndMessage( describeArgs( args ) );
    }
    else if( isValidArgs( args ) == false )
    {
			request.sendError( akx.aR( "" ) + args[ offset ] );
    }
		else
    {
      super.execute( args, offset + 1, request );
    }
	}

  @Override
	public final void execute(
    String[] args,
    int offset,
    RequestHandler request,
    Properties props )
	{
		if( args.length <= offset )
    {
      request.sendHeaderAndMessage( describeArgs( args ) );
    }
    else if( isValidArgs( args ) == false )
    {
      request.sendError( akx.aR( "" ) + args[ offset ] );
    }
    else
    {
      super.execute( args, offset + 1, request, props );
    }
	}
  
  /**
   * Receives the whole array, not just the word at the offset, so implementations must pick out
   * the word themselves.
   */
  protected abstract boolean isValidArgs( String[] args );

	protected abstract String describeArgs( String[] args );
}
