/*
 * Runnable that writes a stored HTML string into the owner's info field, doing nothing while that
 * field is null.
 */
package unnamed;

class DeferredCall implements Runnable
{
	final String html;
	final TransferStatusPanel owner;

	DeferredCall( TransferStatusPanel aBytesTransferField, String aString )
	{
		owner = aBytesTransferField;
		html = aString;
	}

	public void run()
	{
		if( owner.infoField != null )
		{
			owner.infoField.setHtmlText( html, false );
		}
	}
}
