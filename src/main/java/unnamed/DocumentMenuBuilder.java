package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A menu of a session's items: the selected item first, the listed items, the hidden ones, as
 * the flags ask; the empty flag shows a disabled entry when there is none. Subclasses say which
 * items to include, which to disable and what picking one does.
 */
public abstract class DocumentMenuBuilder implements ItemSource, ActionListener
{
	protected final Application application;
	private final boolean current, listed, hidden, empty;
	private final Map entries = new HashMap();

	public DocumentMenuBuilder( Application application, boolean current, boolean listed, boolean hidden, boolean empty )
	{
		this.application = application;
		this.current = current;
		this.listed = listed;
		this.hidden = hidden;
		this.empty = empty;
	}

	public abstract boolean shouldInclude( SourceItem item );

	public abstract boolean isDisabledFor( SourceItem item );

	public abstract void performAction( SourceItem item );

	/** The items the menu lists. */
	public List getEntries()
	{
		List items = new ArrayList();
		if ( current && application.hasSelection() ) {
			items.add( application.getSelection() );
		}
		Item2[] documents = application.getAccountCache().sorted( DocumentRegistry.nameComparator );
		for ( int i = 0; i < documents.length; i++ ) {
			if ( ( documents[i].isHidden() ? hidden : listed ) && !items.contains( documents[i] ) ) {
				items.add( documents[i] );
			}
		}
		List included = new ArrayList();
		for ( int i = 0; i < items.size(); i++ ) {
			if ( shouldInclude( (SourceItem) items.get( i ) ) ) {
				included.add( items.get( i ) );
			}
		}
		return included;
	}

	private static String nameOf( SourceItem item )
	{
		return ( (Item2) item ).getDisplayName();
	}

	/** Fills a menu of the program's menus each time it opens. */
	public Titled[] getItems( Displayable menu )
	{
		List items = getEntries();
		List entries = new ArrayList();
		for ( int i = 0; i < items.size(); i++ ) {
			SourceItem item = (SourceItem) items.get( i );
			MenuEntry2 entry = menu.addItem( nameOf( item ) );
			entry.setEnabled( !isDisabledFor( item ) );
			entry.addActionListener( this );
			this.entries.put( entry, item );
			entries.add( entry );
		}
		return (Titled[]) entries.toArray( new Titled[0] );
	}

	/** Shows the menu as a popup at that point of the component. */
	public JPopupMenu show( Component component, int x, int y )
	{
		JPopupMenu menu = new JPopupMenu();
		List items = getEntries();
		for ( int i = 0; i < items.size(); i++ ) {
			SourceItem item = (SourceItem) items.get( i );
			JMenuItem entry = new JMenuItem( nameOf( item ) );
			entry.setEnabled( !isDisabledFor( item ) );
			entry.addActionListener( this );
			entries.put( entry, item );
			menu.add( entry );
		}
		if ( items.isEmpty() && empty ) {
			JMenuItem none = new JMenuItem( Messages2.getText( Strings.decode( "" ) ) );
			none.setEnabled( false );
			menu.add( none );
		}
		menu.show( component, x, y );
		return menu;
	}

	public void actionPerformed( ActionEvent e )
	{
		SourceItem item = (SourceItem) entries.get( e.getSource() );
		if ( item != null ) {
			performAction( item );
		}
	}
}
