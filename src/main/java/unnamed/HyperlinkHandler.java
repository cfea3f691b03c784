/*
 * Handles activated hyperlinks for the transfer status panel: one prefix opens a document, one
 * exact URL releases and disposes the owner's source, and any other URL becomes the owner's
 * status.
 */
package unnamed;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkHandler implements HyperlinkListener
{
	final TransferStatusPanel owner;

	HyperlinkHandler( TransferStatusPanel aBytesTransferField )
	{
		owner = aBytesTransferField;
	}

	public void hyperlinkUpdate( HyperlinkEvent e )
	{
		if( e.getEventType() == HyperlinkEvent.EventType.ACTIVATED )
		{
			if( e.getURL() == null )
			{
				System.err.println( Strings.decode("") );
				return;
			}
			String url =String.valueOf( e.getURL() );
			if( url.startsWith( Strings.decode("") ) )
			{
				// The first 12 characters of the URL are dropped before opening.
				BrowserLauncher.openDocument( url.substring( 12 ) );
			}
			else if( url.equalsIgnoreCase( Strings.decode("") ) )
			{
				owner.source.release();
				owner.source.dispose();
			}
			else
			{
				owner.setStatus( url );
			}
		}
	}
}
