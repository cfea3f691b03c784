package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** The window of one session: an item, or a chat session with its members, shown in a frame. */
public class SessionWindow extends JPanel implements ChatSession2
{
	final Application application;
	final List transfers = new ArrayList();
	private final List targets = new ContactList();
	private final RunLogger log;
	/** The actions of the window's menus (its menu bar is views.menus). */
	ActionRegistry2 menuBar;
	private ChatSession chat;
	private String sessionName;
	private ItemModel frame;
	final WorkspacePanel views;

	public SessionWindow( Application application, ChatSession session )
	{
		this( application, session.owner, true );
		chat = session;
		sessionName = session.getName();
		targets.clear();
		targets.addAll( session.getMembers() );
	}

	public SessionWindow( Application application, Item2 item, boolean open )
	{
		super( new BorderLayout() );
		this.application = application;
		targets.add( item );
		frame = ( (MainWindowManager) application.getFactory() ).currentView();
		menuBar = new ItemMenuBuilder( this, application );
		views = new WorkspacePanel( this );
		add( views );
		log = new RunLogger( application, item, (ContactList) targets );
	}

	public Application getApplication()
	{
		return application;
	}

	/** The frame that shows this window. */
	public ItemModel getSession()
	{
		return frame;
	}

	/** Moves this window into another frame. */
	public void switchView( ItemModel target, boolean keepOld )
	{
		if ( !keepOld && getParent() != null ) {
			getParent().remove( this );
		}
		frame = target;
		target.track( this );
	}

	public void updateStatus()
	{
		frame.track( this );
	}

	/** Shows the window's current name in its frame's title and tab. */
	public void updateTitle()
	{
		updateStatus();
	}

	/** Whether the name is that of one of the window's targets. */
	public boolean matchesString( String name )
	{
		for ( Object target : targets ) {
			if ( name.equalsIgnoreCase( ( (Item2) target ).getId() ) ) {
				return true;
			}
		}
		return false;
	}

	public Application getClient()
	{
		return application;
	}

	/** Tells in the log of a change of the item and refreshes the window. */
	public void showItem( Item2 item, EventType type )
	{
		if ( item != null ) {
			showText( item.getId() );
		}
		updateStatus();
	}

	public boolean isSameOwner( Application owner )
	{
		return application == owner;
	}

	public String getIdOrName()
	{
		return sessionName != null ? sessionName : getCurrentTarget().getId();
	}

	public String getSessionName()
	{
		return sessionName;
	}

	public String getGroupKey()
	{
		return chat != null ? chat.getMembers().toString() : getCurrentTarget().getGroupKey();
	}

	public void setName( String name, SessionState state, String detail )
	{
		sessionName = name;
		updateStatus();
	}

	public void showError( String message )
	{
		showText( message );
	}

	public void showText( String text )
	{
		views.dataModel.append( HtmlUtil.escapeXml( text ) );
	}

	/** Shows the image the user attached, kept in the file, in the window's log. */
	public void saveImage( TrackedImage image, File file )
	{
		views.dataModel.append( "<img src=\"" + file.toURI() + "\" width=" + image.getWidth() + ">" );
	}

	/** Whether the window has one item and it holds each of the settings' values. */
	public boolean check( Settings settings )
	{
		for ( String key : settings.getKeys() ) {
			if ( !settings.getProperty( key ).equals( getCurrentTarget().getProperty( key, null ) ) ) {
				return false;
			}
		}
		return getMessageCount() == 1;
	}

	public void dispatchMessage( IncomingMessage message )
	{
		showText( message.getMessage() );
	}

	public int getMessageCount()
	{
		return targets.size();
	}

	public Item2 getCurrentTarget()
	{
		return (Item2) targets.get( 0 );
	}

	public boolean containsTarget( Item2 item )
	{
		return targets.contains( item );
	}

	/** Opens each file in a viewer window of its own. */
	public void openFiles( File[] files )
	{
		for ( File file : files ) {
			new FileViewer( file ).createFrame();
		}
	}

	/** Opens the chosen file in a viewer window; nothing when none was chosen. */
	public void openFile( File file )
	{
		if ( file != null ) {
			openFiles( new File[] { file } );
		}
	}

	/** Runs a link of the log that is a slash command; false when it is none. */
	public boolean handleCommand( String link )
	{
		return !application.commands.handleInput( this, link );
	}

	public void addItem( Item2 item )
	{
		if ( item != null && !targets.contains( item ) ) {
			targets.add( item );
			updateStatus();
		}
	}

	/** Takes, declines or cancels the files offered in this window. */
	public Transport getTransferService()
	{
		return application.transport;
	}

	/** Whether the user looks at this window. */
	public boolean isActive()
	{
		return isShowing();
	}

	/** Sends a text to the session's members. */
	public void sendMessage( String text )
	{
		sendTo( text, true );
	}

	/** Sends a text to the window's first member only. */
	public void sendPrivate( String text )
	{
		sendTo( text, false );
	}

	private void sendTo( String text, boolean toAll )
	{
		if ( chat == null ) {
			chat = new ChatSession( application, getCurrentTarget(), getIdOrName() );
		}
		NoteMessage note = LocalizedMessage.create( application.getConnection(), text );
		chat.sendError( note, toAll );
		log.logEntry( application.getRootNode(), note );
		showText( text );
	}

	public void reregisterListeners()
	{
		views.registerListeners();
	}

	public void closeAndDiscard()
	{
		application.getSettings().removeListener( views.restoreTask );
		log.dispose();
		if ( getParent() != null ) {
			getParent().remove( this );
		}
		frame.repaint();
	}

	/** Closes the window once its file transfers are dropped. */
	public void cancelAndClose()
	{
		transfers.clear();
		closeAndDiscard();
	}
}
