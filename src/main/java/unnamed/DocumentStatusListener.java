package unnamed;

/** Callback for status updates of the document. */
class DocumentStatusListener extends ObjectListener
{
	final OptionsDialog owner;

	//~ Constructors -----------------------------------------------------------

	/** Constructor. */
	DocumentStatusListener( OptionsDialog owner_ )
	{
		owner = owner_;
	}

	//~ Methods ----------------------------------------------------------------

	@Override
	public void onEvent( Item2 selection , EventType id , Object obj )
	{
		if ( owner.settings.equals( selection ) )
		{
			if ( id == EventType.STARTED )
			{
				owner.setInfoText( Messages2.getText( StringDecoder.decode( "" ) ) );
			}
			else if ( id == EventType.FAILED )
			{
				String text = Messages2.lookup( StringDecoder.decode( "" ) + obj , true );
				if ( text == null )
				{
					text = Messages2.format( StringDecoder.decode( "" ) , String.valueOf( obj ) , StringDecoder.decode( "" ) );
				}
				owner.setStatus( true , text );
			}
		}
	}
}
