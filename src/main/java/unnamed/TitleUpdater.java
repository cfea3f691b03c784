package unnamed;

class TitleUpdater implements ResultCallback
{

	final App frame;

	TitleUpdater( App ref )
	{
		frame = ref;
	}

	/** Installs the menu bar of the result and updates the frame title. */
	public void onResult( MenuHost result )
	{

		try
		{
			frame.setJMenuBar( result.getMenuBar() );
		}
		catch ( IllegalArgumentException e )
		{
			// ignored
		}

		String title = App.TITLE;
		if ( result instanceof DocumentMenu )
		{
			Application app = ( (DocumentMenu) result ).getApplication();
			if ( app.hasSelection() )
			{
				Item2 item = app.getSelection();
				if ( item != null )
				{
					title += " - " + item.getTitle();
				}
			}
		}
		frame.setTitle( title );
		ChatBridge.sendLocation();
	}
}
