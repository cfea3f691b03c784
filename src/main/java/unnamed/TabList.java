package unnamed;

import java.awt.BorderLayout;

/** The style pages of a session: a page for each kind of style, picked from the list on the left. */
public class TabList extends PagedPanel
{
	final Application application;

	public TabList( Application application )
	{
		this.application = application;
		init();
		add( getListScroll(), BorderLayout.WEST );
	}

	@Override
	public void buildPages()
	{
		ActionPanel actions = new ActionPanel();
		setPages( new ItemBrowserPanel[] {
				new TextResolver( this, application, PropertyKey.TEXT, actions ),
				new ReplacingTransform( this, application, PropertyKey.VALUE, actions ),
				new EmptyTransform( this, application, PropertyKey.ROOT, actions ),
				new TimestampTransform( this, application, PropertyKey.TIMESTAMP, actions ),
				new StringTranslator( this, application, PropertyKey.LABEL, actions ),
				new SessionTransform( this, application, PropertyKey.SCHEME_1, actions ),
				new SignedTransform( this, application, PropertyKey.SCHEME_2, actions ) } );
	}

	/** Shows the style pages of the session in a window of their own. */
	public static void open( Application application )
	{
		WindowUtils2.createFrame( new TabList( application ), Messages2.getText( Strings.decode( "" ) ), 700, 500 );
	}
}
